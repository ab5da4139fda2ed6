/*
 * Nullable min length, max length and pattern, with a required isHandleRequired flag.
 */
package app.graphql.adapters2

data class HandleConfig(
  val handleMinLength: Int?,
  val handleMaxLength: Int?,
  val handlePattern: String?,
  val isHandleRequired: Boolean,
)
