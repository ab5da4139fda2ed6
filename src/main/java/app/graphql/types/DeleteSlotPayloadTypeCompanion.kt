/*
 * Private-constructor holder whose type getter forwards DeleteSlotPayloadType's UnionType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class DeleteSlotPayloadTypeCompanion private constructor() {
    val type: UnionType
        get() = DeleteSlotPayloadType.type
}
