/*
 * Maps a one-player GraphQL query to a SocialOperationResult. SocialRepo.call sends the query and
 * passes the returned data to the lambda, so this class only decides how that data becomes a
 * result.
 */
package socialgraphql

import app.graphql.NgpPlayersSocialQuery
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/**
 * Fetches the relationship between the current player and the player [playerId]: no answer is
 * NO_NETWORK, an answer with errors REQUEST_FAILED, a player the server did not return
 * PLAYER_NOT_FOUND.
 */
class GraphQlQuery(private val graphQLRepository: GraphQLRepository, private val playerId: String) {
    /**
     * The query names only playerId, and the first entry that is an NgpPlayer is used. A null
     * list, an empty list or a list with no such entry all end as PLAYER_NOT_FOUND.
     */
    suspend fun execute(): NetflixResult<SocialOperationResult> =
        SocialRepo.call(graphQLRepository, NgpPlayersSocialQuery(listOf(playerId))) { data ->
            val player = data.ngpPlayers?.firstNotNullOfOrNull { it.onNgpPlayer }
                ?: return@call NetflixResult.withError(SocialRepo.PLAYER_NOT_FOUND)
            // Handle and icon URL become null when any link in their chain is missing, so a player
            // without a public identity or icon still succeeds. The relationship is derived from
            // the friendship and block fields together.
            NetflixResult.withData(
                SocialOperationResult(
                    player.playerFields.id, SocialRepo.relationship(player.friendshipFields, player.blockFields),
                    player.playerFields.publicIdentity?.handle?.fullHandle, player.playerFields.profileIcon?.profileIcon?.url?.toString(),
                ),
            )
        }
}
