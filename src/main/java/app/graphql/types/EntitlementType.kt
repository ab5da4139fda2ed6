/*
 * Holds the schema object type Entitlement, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Entitlement.
 */
class EntitlementType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Entitlement").build()
    }
}
