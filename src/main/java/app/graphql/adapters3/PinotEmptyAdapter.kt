package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotEmpty section treatment: a base written by FilterWrapperAdapter.
 */
object PinotEmptyAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
