/*
 * A typename paired with a non-null ResultPayload.
 */
package app.graphql

import app.graphql.adapters2.ResultPayload

data class SnapshotRef(
  val __typename: String,
  val resultPayload: ResultPayload,
)
