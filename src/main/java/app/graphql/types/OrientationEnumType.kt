/*
 * Holds an EnumType named Orientation that is built from its name alone, with no value list.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum Orientation, as a field type.
 */
class OrientationEnumType {
    companion object {
        val type: EnumType = EnumType("Orientation")
    }
}
