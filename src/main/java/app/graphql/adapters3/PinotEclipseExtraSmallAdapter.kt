package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotEclipseExtraSmall section treatment: a base written by FilterWrapperAdapter.
 */
object PinotEclipseExtraSmallAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
