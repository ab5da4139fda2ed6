package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotStandardEpisodic entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotStandardEpisodicAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
