/*
 * A typename paired with an adapters2 Snapshot of the same name.
 */
package app.graphql

data class Snapshot(
  val typename: String,
  val snapshot: app.graphql.adapters2.Snapshot,
)
