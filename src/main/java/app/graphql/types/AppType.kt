/*
 * Holds the App ObjectType, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type App.
 */
class AppType {
    companion object {
        val type: ObjectType = ObjectType.Builder("App").build()
    }
}
