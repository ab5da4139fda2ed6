package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotEclipseSmallBoxshot entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotEclipseSmallBoxshotAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
