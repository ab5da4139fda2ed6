/*
 * Private-constructor holder whose type getter forwards DateRangeType's ObjectType on each read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class DateRange private constructor() {
    val type: ObjectType
        get() = DateRangeType.type
}
