/*
 * Holds one shared ObjectType for the schema type PublicUser, built once and reused by every
 * caller.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PublicUser.
 */
class PublicUserType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PublicUser").build()
    }
}
