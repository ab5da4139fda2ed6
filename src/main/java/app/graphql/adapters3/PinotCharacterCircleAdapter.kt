package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotCharacterCircle entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotCharacterCircleAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
