/*
 * Private-constructor holder whose type getter forwards SchemaInterfaceType2's InterfaceType on
 * each read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

class SchemaInterfaceType2Companion private constructor() {
    val type: InterfaceType
        get() = SchemaInterfaceType2.type
}
