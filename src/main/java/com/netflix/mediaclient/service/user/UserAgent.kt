/*
 * Contract for the signed-in user's state: GraphQL access, player id, login and profile-activation
 * checks, and the reasons a logout can carry.
 */
package com.netflix.mediaclient.service.user

import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/** The signed-in user: account and profile state, and the GraphQL access made in their name. */
interface UserAgent {
    val graphQLRepository: GraphQLRepository

    /** The current profile's player id, null when no profile is active. */
    val currentPlayerId: String?

    fun isUserLoggedIn(): Boolean

    fun isCurrentProfileActivated(): Boolean

    enum class LogoutReason {
        USER_LOGOUT,
        SHARED_LOGOUT,
    }
}
