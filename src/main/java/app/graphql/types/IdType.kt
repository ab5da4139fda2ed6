/*
 * Maps the schema scalar ID to kotlin.String; the companion extends CurrentPlayerObjectAdapter, so
 * it serves as that type holder.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL scalar ID.
 */
class IdType {
    companion object : CurrentPlayerObjectAdapter() {
        override val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
    }
}
