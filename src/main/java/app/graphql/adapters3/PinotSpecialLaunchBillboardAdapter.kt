package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotSpecialLaunchBillboard entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotSpecialLaunchBillboardAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
