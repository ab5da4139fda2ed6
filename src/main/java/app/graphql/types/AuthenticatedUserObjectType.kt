/*
 * Holds the schema object type AuthenticatedUser, built once and read through the companion's type
 * field.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type AuthenticatedUser.
 */
class AuthenticatedUserObjectType {
    companion object {
        val type: ObjectType = ObjectType.Builder("AuthenticatedUser").build()
    }
}
