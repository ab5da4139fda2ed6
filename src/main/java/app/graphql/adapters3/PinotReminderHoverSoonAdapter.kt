package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotReminderHoverSoon section treatment: a base written by FilterWrapperAdapter.
 */
object PinotReminderHoverSoonAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
