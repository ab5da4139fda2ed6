package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotMobileAppIconDetailCard entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotMobileAppIconDetailCardAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
