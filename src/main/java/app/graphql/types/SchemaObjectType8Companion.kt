/*
 * Private-constructor holder whose type getter forwards SchemaObjectType8's ObjectType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SchemaObjectType8Companion private constructor() {
    val type: ObjectType
        get() = SchemaObjectType8.type
}
