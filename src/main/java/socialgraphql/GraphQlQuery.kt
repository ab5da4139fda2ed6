package socialgraphql

import app.graphql.NgpPlayersSocialQuery
import app.graphql.types.FriendshipStatus
import app.graphql.types.PostStatus
import app.social.db.ConnectionState
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import java.io.IOException

/**
 * Fetches the relationship between the current player and the player [playerId]: no answer is
 * NO_NETWORK, an answer with errors REQUEST_FAILED, a player the server did not return
 * PLAYER_NOT_FOUND.
 */
class GraphQlQuery(private val graphQLRepository: GraphQLRepository, private val playerId: String) {
    suspend fun execute(): NetflixResult<SocialOperationResult> {
        val response = try {
            graphQLRepository.execute(NgpPlayersSocialQuery(listOf(playerId)))
        } catch (e: IOException) {
            return NetflixResult.withError(SocialRepo.NO_NETWORK)
        }
        val data = response.data
        if (data == null || response.hasErrors()) return NetflixResult.withError(SocialRepo.REQUEST_FAILED)
        val player = data.ngpPlayers?.firstNotNullOfOrNull { it.onNgpPlayer }
            ?: return NetflixResult.withError(SocialRepo.PLAYER_NOT_FOUND)
        val state = when {
            player.blockFields.block.status == PostStatus.BLOCKED -> ConnectionState.BLOCKED
            player.friendshipFields.friendship.status == FriendshipStatus.FRIENDS -> ConnectionState.CONNECTED
            player.friendshipFields.friendship.status == FriendshipStatus.INVITATION_SENT -> ConnectionState.INVITE_SENT
            player.friendshipFields.friendship.status == FriendshipStatus.INVITATION_RECEIVED -> ConnectionState.INVITE_RECEIVED
            else -> ConnectionState.NONE
        }
        return NetflixResult.withData(SocialOperationResult(player.playerFields.id, state))
    }
}
