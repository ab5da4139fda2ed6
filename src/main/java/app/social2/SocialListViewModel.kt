/*
 * Base view model for social player lists. It keeps flows for one loaded player, for a primary and
 * a secondary player view, and for the state of pending social actions per player.
 * UiEventDispatcher turns sheet events into calls on these methods. Its dismiss and cancel methods
 * reset a flow to idle and then pass an optional follow-up event back through getEventHandler,
 * which is that dispatcher. launchSocialOperation marks an action as loading before handing the
 * work to runSocialOperation in viewModelScope.
 */
package app.social2

import androidx.lifecycle.viewModelScope
import app.social.db.PlayerKey
import loading.SuccessState
import loading.IdleState
import loading.LoadingResult
import loading.LoadingState
import app.social2.ui.SocialCl
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import social.events.PlayerSelectionUiEvent
import social.events.SheetEvent

abstract class SocialListViewModel(
    val socialRepo: SocialRepo,
    appView: AppView,
    val socialUiCl: SocialCl,
) : BaseSocialViewModel(appView) {

    /**
     * Holds the running loadPlayer coroutine, so that a new load or a cancel can stop it before it
     * writes playerState.
     */
    private var playerJob: Job? = null
    val playerState = MutableStateFlow<LoadingResult>(IdleState)

    /**
     * A pair of AppView.UNKNOWN and IdleState means nothing is shown. A dropdown block click fills
     * this pair with the parent view and the player, and dismissPrimaryAndDispatch clears it
     * again.
     */
    val primaryPlayerView = MutableStateFlow<Pair<AppView?, LoadingResult>>(Pair(AppView.UNKNOWN, IdleState))
    val secondaryPlayerView = MutableStateFlow<Pair<AppView?, LoadingResult>>(Pair(AppView.UNKNOWN, IdleState))

    /**
     * Without `by`, this is a Lazy wrapper rather than the helper itself; the AppViewHelper is
     * built on the first read of .value.
     */
    val eventHandler = lazy { AppViewHelper(this, appView) }

    /**
     * Keeps this view model, and getEventHandler returns it. Follow-up events from the dismiss and
     * cancel methods therefore go back into the dispatcher.
     */
    private val uiEventHandler2 = UiEventDispatcher(this)

    override fun getEventHandler(): UiEventHandler = uiEventHandler2

    override fun onCloseErrorDialog(closeErrorDialogEvent: BaseUiEvent.CloseErrorDialog) {
        super.onCloseErrorDialog(closeErrorDialogEvent)
        // After the base handling, a SheetEvent attached to the closed dialog is replayed through
        // the dispatcher; other event types are not acted on here.
        closeErrorDialogEvent.uiEventOnClose?.let { uiEventOnClose ->
            when (uiEventOnClose) {
                is SheetEvent -> getEventHandler().onUiEvent(uiEventOnClose)
            }
        }
    }

    /**
     * Sets LoadingState synchronously before launching. If the result has neither data nor error,
     * playerState stays at LoadingState. An error shows a dialog that carries a
     * PlayerSelectionUiEvent, and playerState is again left at LoadingState.
     */
    fun loadPlayer(playerId: String) {
        // Cancels the earlier load first, so its coroutine is not left running to write an older
        // player over this one.
        playerJob?.cancel()
        playerState.value = LoadingState
        playerJob = viewModelScope.launch {
            socialRepo.g(playerId).run {
                val player = data
                if (player != null) {
                    playerState.value = SuccessState(player)
                } else {
                    error?.let {
                        showError(ErrorDialogState(true, it.code, PlayerSelectionUiEvent(true)))
                    }
                }
            }
        }
    }


    // Per player id, the state of each social action in progress
    val pendingOperations =
        MutableStateFlow<ImmutableMap<String, ImmutableMap<PlayerKey, LoadingResult>>>(
            persistentMapOf()
        )

    /**
     * Copy-on-write at both levels, so each update publishes fresh persistent maps. Example:
     * starting from {}, putting ("p1", INVITE, LoadingState) gives {p1: {INVITE: LoadingState}}. A
     * later put for ("p1", BLOCK) keeps the INVITE entry beside the new one.
     */
    fun putPendingOperation(
        playerId: String,
        socialAction: PlayerKey,
        state: LoadingResult
    ) {
        // update may rerun this lambda if another thread changed the value meanwhile, so it only
        // builds copies and never mutates the current map.
        pendingOperations.update { playerInviteMap ->
            playerInviteMap.toMutableMap().also {
                it[playerId] = it.getOrDefault(
                    playerId,
                    persistentMapOf()
                ).toMutableMap().also { actionMap ->
                    actionMap[socialAction] = state
                }.toPersistentMap()
            }.toPersistentMap()
        }
    }

    /**
     * Removes one action but keeps the player's key. Example: {p1: {INVITE: LoadingState}} becomes
     * {p1: {}}. An unknown player id gains an empty inner map.
     */
    fun removePendingOperation(playerId: String, socialAction: PlayerKey) {
        pendingOperations.update { playerInviteMap ->
            playerInviteMap.toMutableMap().also {
                it[playerId] = it.getOrDefault(
                    playerId,
                    persistentMapOf()
                ).toMutableMap().also { actionMap ->
                    actionMap.remove(socialAction)
                }.toPersistentMap()
            }.toPersistentMap()
        }
    }

    /**
     * Subclasses act on notifyListeners; this base version only resets the view and forwards the
     * event.
     */
    open fun dismissPrimaryAndDispatch(notifyListeners: Boolean, event: UiEvent?) {
        primaryPlayerView.value = Pair(AppView.UNKNOWN, IdleState)
        event?.let(getEventHandler()::onUiEvent)
    }

    open fun dismissSecondaryAndDispatch(notifyListeners: Boolean, sheetEvent: SheetEvent?) {
        secondaryPlayerView.value = Pair(AppView.UNKNOWN, IdleState)
        sheetEvent?.let(getEventHandler()::onUiEvent)
    }

    /**
     * Stops any player load and returns playerState to IdleState before forwarding the event.
     */
    open fun cancelLoadingAndDispatch(notifyListeners: Boolean, event: UiEvent?) {
        playerJob?.cancel()
        playerState.value = IdleState
        event?.let(getEventHandler()::onUiEvent)
    }

    fun launchSocialOperation(
        playerId: String,
        socialAction: PlayerKey,
        skipCheckInitialState: Boolean = false,
        triggeredByUser: Boolean = true,
        clearPendingOperationOnFailure: Boolean = true,
        operation: suspend (String) -> NetflixResult<SocialOperationResult>
    ) {
        // Marked synchronously, so the loading state is in pendingOperations before the coroutine
        // starts. This view model and all flags are then passed on to runSocialOperation.
        putPendingOperation(playerId, socialAction, LoadingState)
        viewModelScope.launch {
            runSocialOperation(
                operation,
                playerId,
                skipCheckInitialState,
                triggeredByUser,
                this@SocialListViewModel,
                socialAction,
                clearPendingOperationOnFailure
            )
        }
    }
}
