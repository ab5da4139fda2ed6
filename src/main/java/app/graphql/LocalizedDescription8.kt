/*
 * Wraps one optional text value, and its toString labels it LocalizedDescription without the
 * numeric suffix.
 */
package app.graphql

data class LocalizedDescription8(
  val value: String?
) {
  override fun toString(): String = "LocalizedDescription(value=${value})"
}
