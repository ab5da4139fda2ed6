/*
 * Holds an image's optional url and key, and compares and hashes by both values.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class LandscapeHeroImageAsset(
  val url: String?,
  val key: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LandscapeHeroImageAsset) return false

    if (url != other.url) return false
    if (key != other.key) return false

    return true
  }

  override fun hashCode(): Int {
    // hashCode on a null String? is Kotlin's Any?.hashCode extension, which returns 0, so either
    // field may be null here.
    var result = url.hashCode()
    result = 31 * result + key.hashCode()
    return result
  }

  override fun toString(): String {
    return "LandscapeHeroImageAsset(url=$url, key=$key)"
  }
}
