/*
 * Declares the one type slot that the companion of AchievementArtworkType fills with its scalar.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CompiledNamedType

/**
 * What the companion of AchievementArtworkType is: a holder of one schema type.
 */
abstract class AchievementIconType {
    abstract val type: CompiledNamedType
}
