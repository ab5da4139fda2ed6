/*
 * Query result holding the list of achievement entries; toString labels it Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class AchievementsQueryData(val ngpAchievements: List<AchievementEntry2>) : Query.Data {
    override fun toString(): String = "Data(ngpAchievements=$ngpAchievements)"
}
