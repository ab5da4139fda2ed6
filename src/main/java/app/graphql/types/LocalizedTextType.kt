/*
 * Abstract holder of one schema type, implemented by the companion of LocalizedStringType with the
 * LocalizedString object.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CompiledNamedType

/**
 * What the companion of LocalizedStringType is: a holder of one schema type.
 */
abstract class LocalizedTextType {
    abstract val type: CompiledNamedType
}
