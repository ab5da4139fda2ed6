/*
 * Private-constructor holder whose type getter forwards SchemaObjectType13's ObjectType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SchemaObjectType13Companion private constructor() {
    val type: ObjectType
        get() = SchemaObjectType13.type
}
