package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotTextButtonWithChevron section treatment: a base written by FilterWrapperAdapter.
 */
object PinotTextButtonWithChevronAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
