package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotStandardCard entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotStandardCardAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
