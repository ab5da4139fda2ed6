/*
 * Holds one ObjectType named RevokePushConsentResult, built once at class initialization with no
 * fields attached.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type RevokePushConsentResult.
 */
class RevokePushConsentResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("RevokePushConsentResult").build()
    }
}
