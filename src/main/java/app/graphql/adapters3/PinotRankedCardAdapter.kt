package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotRankedCard entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotRankedCardAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
