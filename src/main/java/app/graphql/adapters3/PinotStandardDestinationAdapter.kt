package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotStandardDestination entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotStandardDestinationAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
