/*
 * Pairs a required __typename with a required tracking-info payload and compares instances by
 * both.
 */
package app.graphql.adapters2

class TrackingInfo2(
  val typename: String,
  val pinotGamesSdkPageTrackingInfoFragment: Payload
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrackingInfo2) return false
    if (typename != other.typename) return false
    if (pinotGamesSdkPageTrackingInfoFragment != other.pinotGamesSdkPageTrackingInfoFragment)
        return false
    return true
  }

  /**
   * The hash is the typename hash times 31 plus the payload hash, so 3 and 7 give 100.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = result * 31 + pinotGamesSdkPageTrackingInfoFragment.hashCode()
    return result
  }

  override fun toString(): String {
    // The output is labelled TrackingInfo, without the 2, so logs show that name and not the class
    // name.
    return "TrackingInfo(" +
        "__typename=$typename, " +
        "pinotGamesSdkPageTrackingInfoFragment=$pinotGamesSdkPageTrackingInfoFragment" +
        ")"
  }
}
