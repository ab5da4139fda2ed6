/*
 * Pairs a required __typename with an integer video id and compares instances by both fields.
 */
package app.graphql.adapters2

class Video(
  val typename: String,
  /**
   * The ID of the video.
   */
  val videoId: Int
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Video) return false
    if (typename != other.typename) return false
    if (videoId != other.videoId) return false
    return true
  }

  /**
   * An Int hashes to its own value, so a typename hash of 2 and videoId 5 give 2 * 31 + 5 = 67.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = result * 31 + videoId.hashCode()
    return result
  }

  override fun toString(): String {
    return "Video(" +
        "__typename=$typename, " +
        "videoId=$videoId" +
        ")"
  }
}
