package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotStandardMobileAppIcon entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotStandardMobileAppIconAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
