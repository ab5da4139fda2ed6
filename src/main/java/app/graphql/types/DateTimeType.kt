/*
 * Declares the scalar DateTime mapped to kotlin.Any; the companion extends DateTimeWrapperType, so
 * it can be used as that holder.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL scalar DateTime.
 */
class DateTimeType {
    companion object : DateTimeWrapperType() {
        override val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
    }
}
