package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotDownloadsForYouHeader entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotDownloadsForYouHeaderAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
