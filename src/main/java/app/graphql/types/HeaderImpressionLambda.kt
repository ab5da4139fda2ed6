/*
 * Private-constructor holder whose type getter forwards HeaderImpressionType's InterfaceType on
 * each read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

class HeaderImpressionLambda private constructor() {
    val type: InterfaceType
        get() = HeaderImpressionType.type
}
