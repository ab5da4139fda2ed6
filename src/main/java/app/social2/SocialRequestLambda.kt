/*
 * Suspend function object holding a ReportPlayerData; each call passes it to the owner's
 * socialRepo.a overload for report data and returns the result.
 */
package app.social2

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import app.social.model.ReportPlayerData

internal class SocialRequestLambda(
    private val owner: SocialListViewModel,
    private val reportPlayerData: ReportPlayerData
) :
    suspend (String) -> NetflixResult<SocialOperationResult> {
    override suspend fun invoke(player: String): NetflixResult<SocialOperationResult> {
        return owner.socialRepo.a(reportPlayerData)
    }

}
