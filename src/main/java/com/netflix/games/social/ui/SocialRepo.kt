package com.netflix.games.social.ui

import app.social.model.ReportPlayerData
import app.social.model.SocialPlayer
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import kotlinx.coroutines.flow.Flow

/**
 * The social data the screens use: the lists come from the social cache as flows; the fetches
 * and actions go to the server and leave their result in the cache. The view models call some
 * members by one-letter names; each says what it is.
 */
interface SocialRepo {
    /** The player with this id, fetched from the server. */
    suspend fun g(playerId: String): NetflixResult<SocialPlayer>

    /** Fetches the current player's friends into the cache. */
    suspend fun g(): NetflixResult<List<SocialPlayer>>

    /** Fetches the friend invitations the current player received into the cache. */
    suspend fun d(): NetflixResult<List<SocialPlayer>>

    /** The cached friends. */
    fun c(): Flow<List<SocialPlayer>>

    /** The cached received invitations. */
    fun b(): Flow<List<SocialPlayer>>

    /** The ids of the received invitations in the order the server listed them. */
    suspend fun e(): List<String>

    /** Sends a friend invitation to the player. */
    suspend fun a(playerId: String): NetflixResult<SocialOperationResult>

    /** Removes the player from the current player's friends. */
    suspend fun c(playerId: String): NetflixResult<SocialOperationResult>

    /** Unblocks the player. */
    suspend fun e(playerId: String): NetflixResult<SocialOperationResult>

    /** Reports the player. */
    suspend fun a(reportPlayerData: ReportPlayerData): NetflixResult<SocialOperationResult>

    suspend fun acceptInvite(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun declineInvite(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun blockPlayer(playerId: String): NetflixResult<SocialOperationResult>

    /** Fetches the players suggested as friends into the cache. */
    suspend fun fetchSuggestions(): NetflixResult<List<SocialPlayer>>

    /** The cached suggested players. */
    fun suggestions(): Flow<List<SocialPlayer>>

    /** The player with this game handle; an unknown handle fails with PLAYER_NOT_FOUND. */
    suspend fun getPlayerByHandle(handle: String): NetflixResult<SocialPlayer>

    /** The cached blocked players. */
    fun blockedPlayers(): Flow<List<SocialPlayer>>

    /** Fetches the blocked players into the cache; its outcome tells whether the server answers. */
    suspend fun checkConnectivity(): NetflixResult<List<SocialPlayer>>

    suspend fun getOnlineVisibility(): NetflixResult<OnlineVisibilitySetting>

    suspend fun setOnlineVisibility(setting: OnlineVisibilitySetting): NetflixResult<OnlineVisibilitySetting>

    companion object {
        /** The error of a handle search that found no player. */
        const val PLAYER_NOT_FOUND = -6003
    }
}
