/*
 * Holds the AccessToken object type, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type AccessToken.
 */
class AccessTokenObjectType {
    companion object {
        val type: ObjectType = ObjectType.Builder("AccessToken").build()
    }
}
