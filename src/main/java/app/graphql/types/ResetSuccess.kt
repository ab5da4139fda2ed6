/*
 * Exposes a single field-less ObjectType named ResetSuccess, created once and shared by all
 * readers.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type ResetSuccess.
 */
class ResetSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder("ResetSuccess").build()
    }
}
