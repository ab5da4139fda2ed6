/*
 * Private-constructor holder whose type getter forwards SchemaObjectType4's ObjectType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SchemaObjectType4Companion private constructor() {
    val type: ObjectType
        get() = SchemaObjectType4.type
}
