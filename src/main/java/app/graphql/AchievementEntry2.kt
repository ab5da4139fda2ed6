/*
 * Holds one achievement entry with its GraphQL type name; toString prints it labelled
 * NgpAchievement.
 */
package app.graphql

import app.graphql.adapters2.Achievement2

data class AchievementEntry2(val __typename: String, val achievement: Achievement2) {
    override fun toString(): String = "NgpAchievement(__typename=$__typename, achievement=$achievement)"
}
