package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotEclipseMedium section treatment: a base written by FilterWrapperAdapter.
 */
object PinotEclipseMediumAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
