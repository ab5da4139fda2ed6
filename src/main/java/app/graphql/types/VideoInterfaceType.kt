/*
 * Holds the Video InterfaceType descriptor, built from its name alone, once at class
 * initialization.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

/**
 * The GraphQL interface Video (Episode, Movie, Season, Show, Supplemental).
 */
class VideoInterfaceType {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("Video").build()
    }
}
