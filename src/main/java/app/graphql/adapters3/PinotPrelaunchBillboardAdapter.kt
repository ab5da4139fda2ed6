package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotPrelaunchBillboard entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotPrelaunchBillboardAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
