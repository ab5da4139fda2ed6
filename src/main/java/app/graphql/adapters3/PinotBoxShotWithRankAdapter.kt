package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotBoxShotWithRank entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotBoxShotWithRankAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
