/*
 * Private-constructor holder whose type getter forwards SchemaObjectType14's ObjectType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SchemaObjectType14Companion private constructor() {
    val type: ObjectType
        get() = SchemaObjectType14.type
}
