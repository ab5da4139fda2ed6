/*
 * Typename and id are required; session, expiry, tracking info and sections are nullable.
 */
package app.graphql.adapters2

data class TypedResultPayload(
  val __typename: String,
  val id: String,
  val sessionId: String?,
  val expires: Any?,
  val trackingInfo: TrackingInfo2?,
  val sections: Sections?,
)
