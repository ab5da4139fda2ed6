/*
 * Holds the ObjectType for NGPLeaderboard_VersionNotFoundError, built once at class
 * initialization, field-less.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPLeaderboard_VersionNotFoundError.
 */
class VersionNotFoundType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLeaderboard_VersionNotFoundError").build()
    }
}
