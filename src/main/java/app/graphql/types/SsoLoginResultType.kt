/*
 * Holds one ObjectType named SsoLoginResult, built once and field-less.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type SsoLoginResult.
 */
class SsoLoginResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SsoLoginResult").build()
    }
}
