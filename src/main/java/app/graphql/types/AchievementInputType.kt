/*
 * Describes the union MarkAsReadResult and its three possible members, one success type and two
 * error object types. Each member ObjectType is built here rather than taken from another holder.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

/**
 * The GraphQL union MarkAsReadResult, one of the types its selections name.
 */
class AchievementInputType {
    companion object {
        val type: UnionType = UnionType(
            "MarkAsReadResult",
            ObjectType.Builder("NGPAchievement_MarkAsReadSuccess").build(),
            ObjectType.Builder("NGPAchievement_UnknownAchievementError").build(),
            ObjectType.Builder("NGPAchievement_AchievementLockedError").build()
        )
    }
}
