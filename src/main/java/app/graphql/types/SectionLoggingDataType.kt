/*
 * Holds one ObjectType named SectionLoggingData, built once at class initialization, field-less.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type SectionLoggingData.
 */
class SectionLoggingDataType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SectionLoggingData").build()
    }
}
