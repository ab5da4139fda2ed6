package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotSmall section treatment: a base written by FilterWrapperAdapter.
 */
object PinotSmallAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
