package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotCreatorHome section treatment: a base written by FilterWrapperAdapter.
 */
object PinotCreatorHomeAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
