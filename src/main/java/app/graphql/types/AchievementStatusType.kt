/*
 * Holds the ObjectType for NGPAchievement_Status, built once when the companion is initialized.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPAchievement_Status.
 */
class AchievementStatusType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPAchievement_Status").build()
    }
}
