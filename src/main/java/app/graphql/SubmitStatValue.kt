/*
 * A typename with a non-null NodePayload for one stat.
 */
package app.graphql

import app.graphql.adapters2.NodePayload

data class SubmitStatValue(
  val typename: String,
  val payload: NodePayload,
)
