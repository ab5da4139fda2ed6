/*
 * Private-constructor holder whose type getter forwards SchemaObjectType5's ObjectType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SchemaObjectType5Companion private constructor() {
    val type: ObjectType
        get() = SchemaObjectType5.type
}
