/*
 * Its companion instance reads StringAdapter.type on every access, so both companions expose the
 * same String scalar descriptor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CompiledNamedType

/**
 * What the companion of StringAdapter is: a holder of one schema type.
 */
abstract class StringType : Adapter {
    abstract override val type: CompiledNamedType

    companion object : StringType() {
        override val type: CompiledNamedType
            get() = StringAdapter.type
    }
}
