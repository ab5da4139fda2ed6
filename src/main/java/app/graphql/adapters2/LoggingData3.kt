package app.graphql.adapters2

class LoggingData3(
  val impressionToken: String?
) {
  /**
   * Equality and hash depend only on impressionToken. toString prints the name LoggingData.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoggingData3) return false
    if (impressionToken != other.impressionToken) return false
    return true
  }

  override fun hashCode(): Int {
    var result = impressionToken?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = "LoggingData(impressionToken=$impressionToken)"
}
