package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotSmallBoxshot entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotSmallBoxshotAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
