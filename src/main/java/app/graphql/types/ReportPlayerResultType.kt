/*
 * Holds one shared ObjectType for the schema type ReportPlayerResult, built once on first use of
 * the class.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type ReportPlayerResult.
 */
class ReportPlayerResultType {
    companion object {
        val type: ObjectType = ObjectType.Builder("ReportPlayerResult").build()
    }
}
