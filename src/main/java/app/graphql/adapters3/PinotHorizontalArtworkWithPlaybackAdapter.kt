package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotHorizontalArtworkWithPlayback entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotHorizontalArtworkWithPlaybackAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
