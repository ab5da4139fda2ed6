package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotRankedBoxshot entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotRankedBoxshotAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
