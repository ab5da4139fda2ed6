/*
 * Private-constructor holder whose type getter forwards PlayerCentricEntryType's ObjectType on
 * each read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class PlayerCentricEntryAdapter private constructor() {
    val type: ObjectType
        get() = PlayerCentricEntryType.type
}
