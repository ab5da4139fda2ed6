package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotEpisodicBillboard entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotEpisodicBillboardAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
