/*
 * Suspend function object holding an intent string; each call hands that intent to the owner's
 * socialRepo.a and returns the result.
 */
package app.social2

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult

internal class SocialOperationLambda(
    private val owner: SocialListViewModel,
    private val intent: String
) :
    suspend (String) -> NetflixResult<SocialOperationResult> {
    override suspend fun invoke(player: String): NetflixResult<SocialOperationResult> {
        return owner.socialRepo.a(intent)
    }

}
