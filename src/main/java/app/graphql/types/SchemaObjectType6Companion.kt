/*
 * Private-constructor holder whose type getter forwards SchemaObjectType6's ObjectType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SchemaObjectType6Companion private constructor() {
    val type: ObjectType
        get() = SchemaObjectType6.type
}
