/*
 * Groups a required __typename and videoId with optional artwork and onViewable, and compares all
 * four fields for equality.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class Video2(
  val __typename: String,
  val videoId: Int,
  val artwork: Artwork4?,
  val onViewable: OnViewable?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Video2) return false
    if (__typename != other.__typename) return false
    if (videoId != other.videoId) return false
    if (artwork != other.artwork) return false
    if (onViewable != other.onViewable) return false
    return true
  }

  override fun hashCode(): Int {
    // Each step multiplies by 31 and adds the next field's hash, with nulls adding 0 and Int
    // overflow wrapping. A typename hash of 1, videoId 2 and both nullables null give
    // ((1*31+2)*31+0)*31+0 = 31713.
    var result = __typename.hashCode()
    result = 31 * result + videoId
    result = 31 * result + (artwork?.hashCode() ?: 0)
    result = 31 * result + (onViewable?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Video(__typename=$__typename, videoId=$videoId, artwork=$artwork, onViewable=$onViewable)"
  }
}
