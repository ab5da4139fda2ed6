/*
 * Holds the AndroidSdkConfig ObjectType, created once when the companion is first loaded.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type AndroidSdkConfig.
 */
class AndroidSdkConfigType {
    companion object {
        val type: ObjectType = ObjectType.Builder("AndroidSdkConfig").build()
    }
}
