/*
 * A suspend function object that, when invoked, sends a reset event for one player's accept-invite
 * action. It does so only while the visible flag is true and the loading state stored for that
 * action is a failure.
 */
package app.friends.ui

import androidx.compose.runtime.MutableState
import app.social.db.PlayerKey
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import loading.LoadingFailure
import loading.LoadingResult
import loading.LoadingStates
import app.social.model.SocialPlayer
import social.events.OnResetPlayerActionState

class AcceptInviteLambda(
    private val friendsByKey: ImmutableMap<PlayerKey, LoadingResult>?,
    private val eventHandler: UiEventHandler,
    private val config: SocialPlayer,
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visibleState.value &&
            friendsByKey?.let { LoadingStates.stateFor(it, PlayerKey.ACCEPT_INVITE) } is LoadingFailure
        ) {
            eventHandler.onUiEvent(OnResetPlayerActionState(config.playerId, PlayerKey.ACCEPT_INVITE))
        }
    }
}
