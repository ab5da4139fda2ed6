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
 * player's relationship into the current profile's social cache.
 */
class VideoWrapper(private val playerEntryStore: PlayerEntryStore) {
    suspend fun fetchAndSave(
        source: String,
        userAgent: UserAgent,
        fetch: suspend (GraphQLRepository, String) -> NetflixResult<SocialOperationResult>,
        saveEntry: suspend (PlayerEntryStore, SocialPlayerEntry) -> Unit,
    ): NetflixResult<SocialOperationResult> {
        val result = fetch(userAgent.graphQLRepository, source)
        val data = result.data ?: return result
        saveEntry(
            playerEntryStore,
            SocialPlayerEntry(userAgent.currentPlayerId.orEmpty(), data.playerId, null, null, data.connectionState, null, PresenceStatus.OFFLINE, null, null, null, null, emptyList()),
        )
        return result
    }
}
