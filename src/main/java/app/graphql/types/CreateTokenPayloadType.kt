/*
 * Builds the union CreateTokenPayload once from its two possible object types. Both are named here
 * as literal strings and built fresh, not taken from another holder.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

/**
 * The GraphQL union CreateTokenPayload, one of the types its selections name.
 */
class CreateTokenPayloadType {
    companion object {
        val type: UnionType = UnionType(
            "CreateTokenPayload",
            ObjectType.Builder("NGPCreateGamingWebSocketAccessTokenSuccess").build(),
            ObjectType.Builder("NGPCreateGamingWebSocketAccessTokenFailure").build()
        )
    }
}
