/*
 * Its companion, a StringType, holds a CustomScalarType pairing schema String with kotlin.String.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL scalar String.
 */
class StringAdapter {
    companion object : StringType() {
        override val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
