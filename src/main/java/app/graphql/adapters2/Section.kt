/*
 * Required id; expiry, version, session, display string and tracking info are nullable.
 */
package app.graphql.adapters2

data class Section(
  val expiresTime: Any?,
  val id: String,
  val version: String?,
  val sessionId: String?,
  val displayString: String?,
  val trackingInfo: TrackingInfo3?,
)
