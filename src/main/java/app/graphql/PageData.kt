/*
 * A typename paired with a non-null TypedResultPayload.
 */
package app.graphql

import app.graphql.adapters2.TypedResultPayload

data class PageData(
  val typename: String,
  val payload: TypedResultPayload,
)
