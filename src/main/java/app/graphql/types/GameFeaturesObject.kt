/*
 * Holds the schema object type GameFeatures, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type GameFeatures.
 */
class GameFeaturesObject {
    companion object {
        val type: ObjectType = ObjectType.Builder("GameFeatures").build()
    }
}
