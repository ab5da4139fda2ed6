/*
 * Holds an Apollo UnionType built from its name alone, with no member object types.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

/**
 * The schema union its holder reads; nothing in the tree names it, so it carries the holder's own name.
 */
class UnionTypeHolderThreeValue {
    companion object {
        val type: UnionType = UnionType("UnionTypeHolderThreeValue")
    }
}
