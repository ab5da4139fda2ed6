package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotStandardCloudAppIcon entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotStandardCloudAppIconAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
