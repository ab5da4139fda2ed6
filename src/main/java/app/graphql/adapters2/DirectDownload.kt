/*
 * Wraps one non-null string, base64Data, with equality and hash taken from it. toString prints the
 * whole string, so the full data appears wherever an instance is turned into text.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class DirectDownload(
  val base64Data: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DirectDownload) return false
    if (base64Data != other.base64Data) return false
    return true
  }

  override fun hashCode(): Int {
    return base64Data.hashCode()
  }

  override fun toString(): String {
    return "DirectDownload(base64Data=$base64Data)"
  }
}
