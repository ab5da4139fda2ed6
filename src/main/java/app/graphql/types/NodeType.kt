/*
 * Holds one shared ObjectType for the schema type PinotBaseSection, built once on first use of the
 * class.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PinotBaseSection.
 */
class NodeType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotBaseSection").build()
    }
}
