/*
 * Private-constructor holder whose type getter forwards SchemaObjectType2's ObjectType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SchemaObjectType2Companion private constructor() {
    val type: ObjectType
        get() = SchemaObjectType2.type
}
