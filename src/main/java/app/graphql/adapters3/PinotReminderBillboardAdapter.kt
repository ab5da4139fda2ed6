package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotReminderBillboard entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotReminderBillboardAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
