/*
 * Holds a nullable list of nullable IdScopeValue entries. Equality and hashing delegate to the
 * list, so element order matters and a null list hashes to 0.
 */
package app.graphql

class PrivacySettings(
  val settings: List<IdScopeValue?>?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PrivacySettings) return false
    if (settings != other.settings) return false
    return true
  }

  override fun hashCode(): Int = settings.hashCode()

  override fun toString(): String = "PrivacySettings(settings=$settings)"
}
