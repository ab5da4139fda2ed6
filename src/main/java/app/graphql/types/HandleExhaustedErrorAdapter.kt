/*
 * Private-constructor holder whose type getter forwards HandleThrottledErrorAdapter's ObjectType
 * on each read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class HandleExhaustedErrorAdapter private constructor() {
    val type: ObjectType
        get() = HandleThrottledErrorAdapter.type
}
