/*
 * Holds the schema object type HandleConfiguration, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type HandleConfiguration.
 */
class HandleConfigurationType {
    companion object {
        val type: ObjectType = ObjectType.Builder("HandleConfiguration").build()
    }
}
