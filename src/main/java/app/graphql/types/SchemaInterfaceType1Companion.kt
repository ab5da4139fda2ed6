/*
 * Private-constructor holder whose type getter forwards SchemaInterfaceType1's InterfaceType on
 * each read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

class SchemaInterfaceType1Companion private constructor() {
    val type: InterfaceType
        get() = SchemaInterfaceType1.type
}
