/*
 * Holds the SdkConfig ObjectType descriptor, built once with no fields attached.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type SdkConfig.
 */
class SdkConfigType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SdkConfig").build()
    }
}
