/*
 * Maps the schema scalar Boolean to kotlin.Boolean through one CustomScalarType built in the
 * companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL scalar Boolean.
 */
class BooleanType2 {
    companion object {
        val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
