/*
 * Base for companions that expose one schema type; the companion of IdType extends it to return
 * the ID scalar.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CompiledNamedType

/**
 * What the companion of IdType is: a holder of one schema type.
 */
abstract class CurrentPlayerObjectAdapter {
    abstract val type: CompiledNamedType
}
