package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotExtraSmall section treatment: a base written by FilterWrapperAdapter.
 */
object PinotExtraSmallAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
