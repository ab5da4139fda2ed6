package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotEclipseSmall section treatment: a base written by FilterWrapperAdapter.
 */
object PinotEclipseSmallAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
