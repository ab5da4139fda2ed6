/*
 * Holds one ObjectType named SubmitStatValuesResult, built once at class initialization,
 * field-less.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type SubmitStatValuesResult.
 */
class SubmitStatValuesResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SubmitStatValuesResult").build()
    }
}
