package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotAppIcon entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object BaseOptionalInputAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
