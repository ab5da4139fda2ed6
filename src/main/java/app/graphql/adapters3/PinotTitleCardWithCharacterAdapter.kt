package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotTitleCardWithCharacter entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotTitleCardWithCharacterAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
