/*
 * Exposes one Apollo InterfaceType, built once at class initialization with no fields or possible
 * types, through the companion's type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

/**
 * The schema interface its holder reads; nothing in the tree names it, so it carries the holder's own name.
 */
class SchemaInterfaceType1 {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("SchemaInterfaceType1").build()
    }
}
