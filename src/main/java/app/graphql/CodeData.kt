/*
 * Wraps one non-null string that comes back under the field code.
 */
package app.graphql

data class CodeData(
  val code: String,
)
