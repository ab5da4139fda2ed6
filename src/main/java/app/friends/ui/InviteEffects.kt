package app.friends.ui

import androidx.compose.runtime.MutableState
import app.social.db.PlayerKey
import app.social.model.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import loading.LoadingResult

/** After an accept click, resets a failed accept (see AcceptInviteLambda). */
suspend fun CoroutineScope.acceptInviteEffect(
    friendsByKey: ImmutableMap<PlayerKey, LoadingResult>?,
    uiEventHandler: UiEventHandler,
    socialPlayer: SocialPlayer,
    acceptInviteClicked: MutableState<Boolean>,
) = AcceptInviteLambda(friendsByKey, uiEventHandler, socialPlayer, acceptInviteClicked).invoke(this)

/** After a decline click, resets a failed decline (see DeclineInviteLambda). */
suspend fun CoroutineScope.declineInviteEffect(
    friendsByKey: ImmutableMap<PlayerKey, LoadingResult>?,
    uiEventHandler: UiEventHandler,
    socialPlayer: SocialPlayer,
    declineInviteClicked: MutableState<Boolean>,
) = DeclineInviteLambda(friendsByKey, uiEventHandler, socialPlayer, declineInviteClicked).invoke(this)
