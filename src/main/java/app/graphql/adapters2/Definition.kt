/*
 * Pairs a required __typename with an achievement definition and compares instances by both
 * fields.
 */
package app.graphql.adapters2

class Definition(
  val typename: String,
  val achievementDefinition: AchievementValue
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Definition) return false
    if (typename != other.typename) return false
    if (achievementDefinition != other.achievementDefinition) return false
    return true
  }

  /**
   * The result is the typename hash times 31 plus the definition hash, so hashes 4 and 9 give 4 *
   * 31 + 9 = 133.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = result * 31 + achievementDefinition.hashCode()
    return result
  }

  override fun toString(): String {
    return "Definition(" +
        "__typename=$typename, " +
        "achievementDefinition=$achievementDefinition" +
        ")"
  }
}
