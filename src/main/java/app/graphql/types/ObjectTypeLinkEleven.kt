/*
 * Builds one ObjectType named ObjectTypeLinkEleven on first use of the class and shares it through
 * type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The schema type its holder reads; nothing in the tree names it, so it carries the holder's own name.
 */
class ObjectTypeLinkEleven {
    companion object {
        val type: ObjectType = ObjectType.Builder("ObjectTypeLinkEleven").build()
    }
}
