/*
 * Holds one shared ObjectType for the schema type NGPPlayer_ProfileIcon, built once on first use
 * of the class.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPPlayer_ProfileIcon.
 */
class ProfileIconType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayer_ProfileIcon").build()
    }
}
