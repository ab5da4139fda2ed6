package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the irmaBoxShot entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object IrmaBoxShotAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
