/*
 * Wraps error reason strings as a custom scalar mapped to this class; parse stores the string
 * unchanged, so equality compares the raw text.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL custom scalar ErrorReason, held as the string it travels as.
 */
data class ErrorReason(val value: String) {
    companion object {
        val type: CustomScalarType = CustomScalarType("ErrorReason", "app.graphql.types.ErrorReason")
        fun parse(value: String): ErrorReason = ErrorReason(value)
    }
}
