/*
 * Shares one schema object type named ArtworkType, which is separate from the enum class
 * ArtworkType and is built once in the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type ArtworkType.
 */
class ArtworkType2 {
    companion object {
        val type: ObjectType = ObjectType.Builder("ArtworkType").build()
    }
}
