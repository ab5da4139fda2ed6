/*
 * Gives callers the single Account ObjectType, created when the companion initializes.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Account.
 */
class AccountObjectType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Account").build()
    }
}
