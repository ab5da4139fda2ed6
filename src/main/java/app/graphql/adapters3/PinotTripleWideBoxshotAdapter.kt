package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotTripleWideBoxshot entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotTripleWideBoxshotAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
