/*
 * A typename with nullable limits and nullable limits-error branches.
 */
package app.graphql

data class AccessLimits(
  val typename: String,
  val limits: Limits?,
  val limitsError: LimitsError?,
)
