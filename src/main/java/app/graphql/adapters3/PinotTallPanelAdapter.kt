package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotTallPanel entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotTallPanelAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
