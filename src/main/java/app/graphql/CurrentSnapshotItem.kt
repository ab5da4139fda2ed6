/*
 * A typename with a non-null Snapshot from app.graphql.adapters2.
 */
package app.graphql

data class CurrentSnapshotItem(
  val __typename: String,
  val snapshot: app.graphql.adapters2.Snapshot,
)
