package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotCloudAppIconBillboard entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotCloudAppIconBillboardAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
