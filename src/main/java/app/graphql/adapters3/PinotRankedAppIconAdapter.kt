package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotRankedAppIcon entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotRankedAppIconAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
