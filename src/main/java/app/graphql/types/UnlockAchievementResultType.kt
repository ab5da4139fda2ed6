/*
 * Holds one ObjectType named UnlockAchievementResult, built once at class initialization,
 * field-less.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type UnlockAchievementResult.
 */
class UnlockAchievementResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("UnlockAchievementResult").build()
    }
}
