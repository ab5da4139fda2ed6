/*
 * Private-constructor holder whose type getter forwards EdgeType's ObjectType on each read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class EdgeTypeCompanion private constructor() {
    val type: ObjectType
        get() = EdgeType.type
}
