package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotContinueWatching section treatment: a base written by FilterWrapperAdapter.
 */
object PinotContinueWatchingAdapter2 : Adapter<Any> by FilterWrapperAdapter.anyInput()
