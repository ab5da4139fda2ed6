/*
 * Private-constructor holder whose type getter forwards SchemaInterfaceType3's InterfaceType on
 * each read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

class SchemaInterfaceType3Companion private constructor() {
    val type: InterfaceType
        get() = SchemaInterfaceType3.type
}
