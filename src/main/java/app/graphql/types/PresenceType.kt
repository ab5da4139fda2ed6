/*
 * Holds one shared ObjectType for the schema type Presence, built once and reused by every caller.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Presence.
 */
class PresenceType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Presence").build()
    }
}
