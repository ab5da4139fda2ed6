/*
 * Holds the AndroidInstallation ObjectType, created once when the companion is first loaded.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type AndroidInstallation.
 */
class AndroidInstallationType {
    companion object {
        val type: ObjectType = ObjectType.Builder("AndroidInstallation").build()
    }
}
