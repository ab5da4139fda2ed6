/*
 * Wraps one nullable Presence, the value PresenceAdapter reads and writes.
 */
package app.graphql.adapters2

data class PresenceFields(
  val presence: Presence?,
)
