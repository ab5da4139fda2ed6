package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotTextCard entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotTextCardAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
