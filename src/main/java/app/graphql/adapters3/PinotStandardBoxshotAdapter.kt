package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotStandardBoxshot entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotStandardBoxshotAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
