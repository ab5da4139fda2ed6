/*
 * Required id with an untyped, non-null createTimestamp of type Any.
 */
package app.graphql.adapters2

data class ResultPayload(
  val id: String,
  val createTimestamp: Any,
)
