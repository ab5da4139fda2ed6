/*
 * Holds one shared ObjectType named RegisterPushConsentResult, built once on first use of the
 * class and returned through type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type RegisterPushConsentResult.
 */
class RegisterPushConsentResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("RegisterPushConsentResult").build()
    }
}
