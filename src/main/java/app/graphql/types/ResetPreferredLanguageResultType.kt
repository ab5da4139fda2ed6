/*
 * Holds one Apollo ObjectType named ResetPreferredLanguageResult, built once at class
 * initialization with no fields or interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type ResetPreferredLanguageResult.
 */
class ResetPreferredLanguageResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("ResetPreferredLanguageResult").build()
    }
}
