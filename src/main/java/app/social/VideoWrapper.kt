/*
 * Runs a fetch the caller supplies with the user agent's GraphQL repository. It then writes the
 * resulting relationship into the cache through a save step the caller also supplies. The fetch
 * result is always returned unchanged, so callers see the server's answer whether or not anything
 * was saved.
 */
package app.social

import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import socialdb.PlayerEntryStore

/**
 * Runs a social fetch through the user's GraphQL repository and, when it succeeds, saves the
 * player's relationship into the current profile's social cache: a cached player keeps the rest of
 * its row; a new one is saved with the handle and avatar the answer carried.
 */
class VideoWrapper(private val playerEntryStore: PlayerEntryStore) {
    suspend fun fetchAndSave(
        source: String,
        userAgent: UserAgent,
        fetch: suspend (GraphQLRepository, String) -> NetflixResult<SocialOperationResult>,
        saveEntry: suspend (PlayerEntryStore, SocialPlayerEntry) -> Unit,
    ): NetflixResult<SocialOperationResult> {
        val result = fetch(userAgent.graphQLRepository, source)
        // A result with no data returns here, before any cache read or write.
        val data = result.data ?: return result
        // orEmpty keeps the cache key non-null when there is no current player.
        val profileGuid = userAgent.currentPlayerId.orEmpty()
        // On a cached row only relationship is overwritten. A new row starts OFFLINE, with no
        // presence, notification or block data and no social evidences.
        saveEntry(
            playerEntryStore,
            playerEntryStore.get(profileGuid, data.playerId)?.copy(relationship = data.connectionState)
                ?: SocialPlayerEntry(profileGuid, data.playerId, data.handle, data.avatarUrl, data.connectionState, null, PresenceStatus.OFFLINE, null, null, null, null, emptyList()),
        )
        return result
    }
}
