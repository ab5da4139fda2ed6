package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the irmaSuggestion entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object IrmaSuggestionAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
