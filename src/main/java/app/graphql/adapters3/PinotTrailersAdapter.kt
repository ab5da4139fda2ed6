package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotTrailers section treatment: a base written by FilterWrapperAdapter.
 */
object PinotTrailersAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
