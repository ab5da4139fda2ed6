package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotEclipseExtraSmallContinueWatching entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotEclipseExtraSmallContinueWatchingAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
