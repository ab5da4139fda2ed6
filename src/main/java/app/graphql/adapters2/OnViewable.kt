/*
 * Holds a single nullable Int, runtimeSec, and nothing else.
 */
package app.graphql.adapters2

data class OnViewable(
  val runtimeSec: Int?,
)
