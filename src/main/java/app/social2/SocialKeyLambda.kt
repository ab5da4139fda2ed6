/*
 * Suspend function object that, when called, forwards its stored key to the social repository's
 * c() and returns that result.
 */
package app.social2

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult

internal class SocialKeyLambda(private val owner: SocialListViewModel, private val key: String) :
    suspend (String) -> NetflixResult<SocialOperationResult> {
    override suspend fun invoke(player: String): NetflixResult<SocialOperationResult> {
        return owner.socialRepo.c(key)
    }

}
