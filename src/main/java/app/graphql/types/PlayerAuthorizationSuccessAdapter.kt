/*
 * Holds only a shared ObjectType named NGPVendPlayerAuthorizationCodeSuccess, built once on first
 * use; the class reads and writes no data.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPVendPlayerAuthorizationCodeSuccess.
 */
class PlayerAuthorizationSuccessAdapter {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPVendPlayerAuthorizationCodeSuccess").build()
    }
}
