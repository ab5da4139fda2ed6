package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotVerticallyOrderedMultiRow section treatment: a base written by FilterWrapperAdapter.
 */
object PinotVerticallyOrderedMultiRowAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
