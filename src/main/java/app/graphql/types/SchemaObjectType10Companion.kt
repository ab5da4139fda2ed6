/*
 * Private-constructor holder whose type getter forwards SchemaObjectType10's ObjectType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SchemaObjectType10Companion private constructor() {
    val type: ObjectType
        get() = SchemaObjectType10.type
}
