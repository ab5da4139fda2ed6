package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotMobileAppIconBillboard entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotMobileAppIconBillboardAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
