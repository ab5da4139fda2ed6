package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the irmaHorizontalArtworkWithPlayback entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object IrmaHorizontalArtworkWithPlaybackAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
