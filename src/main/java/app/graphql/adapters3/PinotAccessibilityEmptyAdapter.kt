package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotAccessibilityEmpty section treatment: a base written by FilterWrapperAdapter.
 */
object PinotAccessibilityEmptyAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
