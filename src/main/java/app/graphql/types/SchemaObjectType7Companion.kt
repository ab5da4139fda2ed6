/*
 * Private-constructor holder whose type getter forwards SchemaObjectType7's ObjectType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SchemaObjectType7Companion private constructor() {
    val type: ObjectType
        get() = SchemaObjectType7.type
}
