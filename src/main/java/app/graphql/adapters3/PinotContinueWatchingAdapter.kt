package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotContinueWatching entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotContinueWatchingAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
