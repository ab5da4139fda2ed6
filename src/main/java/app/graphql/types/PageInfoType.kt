/*
 * Holds one shared ObjectType for the schema type PageInfo, built once and reused by every caller.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PageInfo.
 */
class PageInfoType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PageInfo").build()
    }
}
