/*
 * Holds one shared ObjectType for the schema type PromoVideo, built once and reused by every
 * caller.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PromoVideo.
 */
class PromoVideoType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PromoVideo").build()
    }
}
