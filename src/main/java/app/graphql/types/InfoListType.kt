/*
 * Holds the schema object type InfoList, built once and shared through the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type InfoList.
 */
class InfoListType {
    companion object {
        val type: ObjectType = ObjectType.Builder("InfoList").build()
    }
}
