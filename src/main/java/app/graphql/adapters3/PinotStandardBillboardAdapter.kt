package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotStandardBillboard entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotStandardBillboardAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
