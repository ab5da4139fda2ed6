/*
 * Holds the Alert ObjectType, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type Alert.
 */
class Alert {
    companion object {
        val type: ObjectType = ObjectType.Builder("Alert").build()
    }
}
