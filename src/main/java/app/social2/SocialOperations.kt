/*
 * Runs social actions and records their outcome in the view model's pending operations. Each
 * operation factory returns a function that runSocialOperation calls with the player id.
 * runSocialOperation then records SuccessState or LoadingFailure under (playerId, action), or
 * removes the entry. For failures the user triggered, it also raises the error dialog.
 */
package app.social2

import app.social.db.PlayerKey
import app.social.model.ReportPlayerData
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import loading.LoadingFailure
import loading.SuccessState
import social.events.OnResetPlayerActionState

/**
 * Runs one social action for a player and records its outcome under (playerId, socialAction):
 * success becomes SuccessState(result), or clears the entry when skipCheckInitialState is set
 * (the row then shows the cached state at once); failure becomes LoadingFailure(error). A failure
 * the player caused shows the error dialog; closing it resets the entry when
 * clearPendingOperationOnFailure is set.
 */
suspend fun runSocialOperation(
    operation: suspend (String) -> NetflixResult<SocialOperationResult>,
    playerId: String,
    skipCheckInitialState: Boolean,
    triggeredByUser: Boolean,
    viewModel: SocialListViewModel,
    socialAction: PlayerKey,
    clearPendingOperationOnFailure: Boolean,
) {
    val result = operation(playerId)
    val error = result.error
    if (error == null) {
        // For example, a successful invite with skipCheckInitialState true leaves no INVITE entry
        // for that player.
        if (skipCheckInitialState) viewModel.removePendingOperation(playerId, socialAction)
        else viewModel.putPendingOperation(playerId, socialAction, SuccessState(result.data))
        return
    }
    // Failures are always recorded, whether or not the user started the action.
    viewModel.putPendingOperation(playerId, socialAction, LoadingFailure(error))
    // Failures the user did not trigger stop here, with no dialog.
    if (triggeredByUser) {
        // Without clearPendingOperationOnFailure, the dialog carries no follow-up event, so the
        // failure entry stays.
        viewModel.showError(
            ErrorDialogState(
                show = true,
                errorCode = error.code,
                onRetry = if (clearPendingOperationOnFailure) OnResetPlayerActionState(playerId, socialAction) else null,
            )
        )
    }
}

/**
 * These lambdas ignore their String argument and call the repository with the captured playerId.
 */
fun SocialListViewModel.acceptInviteOperation(playerId: String): suspend (String) -> NetflixResult<SocialOperationResult> =
    { socialRepo.acceptInvite(playerId) }

fun SocialListViewModel.declineInviteOperation(playerId: String): suspend (String) -> NetflixResult<SocialOperationResult> =
    { socialRepo.declineInvite(playerId) }

fun SocialListViewModel.sendInviteOperation(playerId: String): suspend (String) -> NetflixResult<SocialOperationResult> =
    SocialOperationLambda(this, playerId)

fun SocialListViewModel.removeFriendOperation(playerId: String): suspend (String) -> NetflixResult<SocialOperationResult> =
    SocialKeyLambda(this, playerId)

fun SocialListViewModel.blockPlayerOperation(playerId: String): suspend (String) -> NetflixResult<SocialOperationResult> =
    { socialRepo.blockPlayer(playerId) }

fun SocialListViewModel.reportPlayerOperation(reportPlayerData: ReportPlayerData): suspend (String) -> NetflixResult<SocialOperationResult> =
    SocialRequestLambda(this, reportPlayerData)
