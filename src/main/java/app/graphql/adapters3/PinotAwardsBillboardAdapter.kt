package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotAwardsBillboard entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotAwardsBillboardAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
