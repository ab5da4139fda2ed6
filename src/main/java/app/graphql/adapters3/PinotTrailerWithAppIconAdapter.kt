package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotTrailerWithAppIcon entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotTrailerWithAppIconAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
