/*
 * Maps the schema scalar Int to kotlin.Int; the companion of IntType forwards its type to this
 * one.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL scalar Int.
 */
class IntType2 {
    companion object : IntType() {
        override val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}
