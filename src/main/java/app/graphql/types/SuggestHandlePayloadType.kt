/*
 * Holds the SuggestHandlePayload ObjectType, built once and carrying no fields.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type SuggestHandlePayload.
 */
class SuggestHandlePayloadType {
    companion object {
        val type: ObjectType = ObjectType.Builder("SuggestHandlePayload").build()
    }
}
