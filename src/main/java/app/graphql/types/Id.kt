/*
 * Private-constructor holder whose type getter forwards EntryType's ObjectType on each read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class Id private constructor() {
    val type: ObjectType
        get() = EntryType.type
}
