/*
 * Wraps an optional localized description string with value equality. A null value hashes to 0 and
 * prints as null.
 */
package app.graphql

class LocalizedDescription5(
  val value: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocalizedDescription5) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int = value.hashCode()

  override fun toString(): String = "LocalizedDescription(value=$value)"
}
