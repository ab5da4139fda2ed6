/*
 * Private-constructor holder whose type getter forwards SchemaObjectType3's ObjectType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SchemaObjectType3Companion private constructor() {
    val type: ObjectType
        get() = SchemaObjectType3.type
}
