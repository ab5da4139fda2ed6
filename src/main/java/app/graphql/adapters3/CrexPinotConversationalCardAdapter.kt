package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the CREX_pinotConversationalCard entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object CrexPinotConversationalCardAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
