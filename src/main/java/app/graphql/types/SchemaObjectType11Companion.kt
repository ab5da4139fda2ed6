/*
 * Private-constructor holder whose type getter forwards SchemaObjectType11's ObjectType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SchemaObjectType11Companion private constructor() {
    val type: ObjectType
        get() = SchemaObjectType11.type
}
