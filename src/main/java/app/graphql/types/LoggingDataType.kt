/*
 * Holds one shared ObjectType for the schema type LoggingData, built once and reused by every
 * caller.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type LoggingData.
 */
class LoggingDataType {
    companion object {
        val type: ObjectType = ObjectType.Builder("LoggingData").build()
    }
}
