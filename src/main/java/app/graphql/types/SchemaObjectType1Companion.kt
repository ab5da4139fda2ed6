/*
 * Private-constructor holder whose type getter forwards SchemaObjectType1's ObjectType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SchemaObjectType1Companion private constructor() {
    val type: ObjectType
        get() = SchemaObjectType1.type
}
