/*
 * Private-constructor holder whose type getter forwards SchemaObjectType12's ObjectType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SchemaObjectType12Companion private constructor() {
    val type: ObjectType
        get() = SchemaObjectType12.type
}
