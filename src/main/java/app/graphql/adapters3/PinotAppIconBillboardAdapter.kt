package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotAppIconBillboard entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotAppIconBillboardAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
