/*
 * Runs VideoWrapper.fetchAndSave with a GraphQL query as the fetch step and a PlayerEntryStore
 * save as the store step. The nested actions are passed as function references, so fetchAndSave
 * supplies the repository, source, store and entry itself. Each invoke creates new action
 * instances.
 */
package app.social

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import socialdb.PlayerEntryStore
import socialgraphql.GraphQlQuery

class SocialOperationAction(
    private val owner: VideoWrapper,
    private val source: String,
) {
    suspend operator fun invoke(userAgent: UserAgent): NetflixResult<SocialOperationResult> = owner.fetchAndSave(
        source = source,
        userAgent = userAgent,
        fetch = GraphQlFetchAction()::invoke,
        saveEntry = SavePlayerEntryAction()::invoke,
    )

    /**
     * Runs a single GraphQlQuery for the given source against the supplied repository and returns
     * its result unchanged.
     */
    class GraphQlFetchAction {
        suspend operator fun invoke(
            graphQLRepository: GraphQLRepository,
            source: String,
        ): NetflixResult<SocialOperationResult> = GraphQlQuery(graphQLRepository, source).execute()
    }

    class SavePlayerEntryAction {
        suspend operator fun invoke(playerEntryStore: PlayerEntryStore, entry: SocialPlayerEntry) {
            playerEntryStore.save(entry)
        }
    }
}
