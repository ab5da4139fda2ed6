/*
 * The schema name is NGPAchievement_Definition, not the class name; the companion builds this
 * ObjectType once.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPAchievement_Definition.
 */
class AchievementDefinitionType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPAchievement_Definition").build()
    }
}
