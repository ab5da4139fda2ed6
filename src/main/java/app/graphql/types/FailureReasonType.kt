package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type FailureReason.
 */
class FailureReasonType {
    companion object {
        val type: ObjectType = ObjectType.Builder("FailureReason").build()
    }
}
