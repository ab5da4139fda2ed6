package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotMultiColumnWithChevron section treatment: a base written by FilterWrapperAdapter.
 */
object PinotMultiColumnWithChevronAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
