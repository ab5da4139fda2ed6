/*
 * Holds the schema object type PinotEntityConnection, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PinotEntityConnection.
 */
class EntityConnectionType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotEntityConnection").build()
    }
}
