/*
 * The same single nullable value field as LocalizedString2, as a separate type.
 */
package app.graphql

data class LocalizedString3(
  val value: String?,
)
