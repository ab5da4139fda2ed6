/*
 * Holds the AppQoeConfig ObjectType, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type AppQoeConfig.
 */
class AppQoeConfigType {
    companion object {
        val type: ObjectType = ObjectType.Builder("AppQoeConfig").build()
    }
}
