/*
 * Describes the URL custom scalar, mapped to kotlin.String, through a companion that fills the
 * type slot of AchievementIconType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL scalar URL.
 */
class AchievementArtworkType {
    companion object : AchievementIconType() {
        override val type: CustomScalarType = CustomScalarType("URL", "kotlin.String")
    }
}
