/*
 * Requires each implementer to expose exactly one compiled schema type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CompiledNamedType

/**
 * What the companion of StringAdapter is: a holder of one schema type.
 */
interface Adapter {
    val type: CompiledNamedType
}
