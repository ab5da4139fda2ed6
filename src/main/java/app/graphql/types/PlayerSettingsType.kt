/*
 * Holds one shared ObjectType for the schema type PlayerSettings, built once and reused by every
 * caller.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PlayerSettings.
 */
class PlayerSettingsType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PlayerSettings").build()
    }
}
