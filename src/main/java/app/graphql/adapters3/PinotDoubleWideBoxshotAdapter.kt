package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotDoubleWideBoxshot entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotDoubleWideBoxshotAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
