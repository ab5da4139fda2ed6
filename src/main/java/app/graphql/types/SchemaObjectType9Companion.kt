/*
 * Private-constructor holder whose type getter forwards SchemaObjectType9's ObjectType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SchemaObjectType9Companion private constructor() {
    val type: ObjectType
        get() = SchemaObjectType9.type
}
