/*
 * Holds the schema object type Banner, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Banner.
 */
class BannerType {
    companion object {
        val type: ObjectType = ObjectType.Builder("Banner").build()
    }
}
