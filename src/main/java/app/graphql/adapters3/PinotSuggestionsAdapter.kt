package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotSuggestions section treatment: a base written by FilterWrapperAdapter.
 */
object PinotSuggestionsAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
