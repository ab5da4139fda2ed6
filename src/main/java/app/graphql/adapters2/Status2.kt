/*
 * Pairs a typename with an achievement status; toString prints it under the name Status.
 */
package app.graphql.adapters2

data class Status2 (
    val typename: String,
    val achievementStatus: AchievementStatus2
) {
    override fun toString(): String =
        "Status(__typename=$typename, achievementStatus=$achievementStatus)"
}
