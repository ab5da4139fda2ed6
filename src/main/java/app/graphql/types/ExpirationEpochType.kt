/*
 * Maps the schema scalar Long to kotlin.Long, built once in the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL scalar Long.
 */
class ExpirationEpochType {
    companion object {
        val type: CustomScalarType = CustomScalarType("Long", "kotlin.Long")
    }
}
