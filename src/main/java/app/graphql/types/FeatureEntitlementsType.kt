/*
 * Holds the schema object type FeatureEntitlements, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type FeatureEntitlements.
 */
class FeatureEntitlementsType {
    companion object {
        val type: ObjectType = ObjectType.Builder("FeatureEntitlements").build()
    }
}
