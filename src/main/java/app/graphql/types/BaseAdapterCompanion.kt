/*
 * Private-constructor holder whose type getter forwards BaseAdapter's ObjectType on each read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class BaseAdapterCompanion private constructor() {
    val type: ObjectType
        get() = BaseAdapter.type
}
