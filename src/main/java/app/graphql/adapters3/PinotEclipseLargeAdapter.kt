package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotEclipseLarge section treatment: a base written by FilterWrapperAdapter.
 */
object PinotEclipseLargeAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
