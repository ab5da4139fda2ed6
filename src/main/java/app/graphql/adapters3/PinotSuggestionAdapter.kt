package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotSuggestion entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotSuggestionAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
