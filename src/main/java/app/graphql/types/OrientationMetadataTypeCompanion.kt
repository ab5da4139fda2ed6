/*
 * Private-constructor holder whose type getter forwards OrientationMetadataType's ObjectType on
 * each read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class OrientationMetadataTypeCompanion private constructor() {
    val type: ObjectType
        get() = OrientationMetadataType.type
}
