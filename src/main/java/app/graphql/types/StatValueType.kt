/*
 * Holds an Apollo CustomScalarType mapping the schema scalar Int onto kotlin.Int.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL scalar Int.
 */
class StatValueType {
    companion object {
        val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}
