package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotBoxshotWithReminder entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotBoxshotWithReminderAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
