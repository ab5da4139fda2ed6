package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the irmaAppIcon entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object IrmaAppIconAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
