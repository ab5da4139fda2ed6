package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotPausedPlaybackAd entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotPausedPlaybackAdAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
