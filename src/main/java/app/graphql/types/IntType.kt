/*
 * Abstract holder of one schema type. Its own companion forwards type to IntType2.type through a
 * getter that reads it on each access rather than copying it at initialization.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CompiledNamedType

/**
 * What the companion of IntType2 is: a holder of one schema type.
 */
abstract class IntType {
    abstract val type: CompiledNamedType

    companion object : IntType() {
        override val type: CompiledNamedType
            get() = IntType2.type
    }
}
