/*
 * Holds one ObjectType named UnifiedEntity, built once and field-less.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type UnifiedEntity.
 */
class UnifiedEntityObject {
    companion object {
        val type: ObjectType = ObjectType.Builder("UnifiedEntity").build()
    }
}
