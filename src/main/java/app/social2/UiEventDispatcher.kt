/*
 * Routes UI events for a SocialListViewModel. Invite, remove, block, report and unblock events
 * each start a social operation, keyed by player id and a PlayerKey. Dropdown clicks open the
 * primary view for blocking or the secondary view for reporting, and dismiss events reset those
 * views and forward their follow-up event. Row clicks and report-dismiss results load a player,
 * and a reset event clears one pending action. Events that are not SheetEvents go to the view
 * model's uiEventHandler.
 */
package app.social2

import app.social.db.PlayerKey
import loading.SuccessState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import social.events.OnAddFriendsClick
import social.events.OnBlockConfirmationBottomSheetDismiss
import social.events.OnBlockPlayerConfirmedClick
import social.events.OnDropDownBlockPlayerClick
import social.events.OnDropDownReportPlayerClick
import social.events.OnIncomingInviteAcceptClick
import social.events.OnIncomingInviteDeclineClick
import social.events.OnPlayerRowClick
import social.events.OnRemoveFriendClick
import social.events.OnReportConfirmationBottomSheetDismiss
import social.events.OnReportPlayerConfirmedClick
import social.events.OnResetPlayerActionState
import social.events.OnSendInviteClick
import social.events.PlayerSelectionUiEvent
import social.events.ReportDismissResult
import social.events.SheetEvent
import social.events.UnblockPlayerEvent

class UiEventDispatcher(private val viewModel: SocialListViewModel) : UiEventHandler {
    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is SheetEvent -> {
                when (uiEvent) {
                    is OnIncomingInviteAcceptClick -> {
                        with(uiEvent) {
                            Log.a("SocialListViewModel", "acceptIncomingInvite: $playerId")
                            // The event's byPassSuccessState becomes skipCheckInitialState, while
                            // triggeredByUser and clearPendingOperationOnFailure keep their
                            // default of true. The operation function is built here, at dispatch
                            // time.
                            viewModel.launchSocialOperation(
                                playerId = playerId,
                                socialAction = PlayerKey.ACCEPT_INVITE,
                                operation = viewModel.acceptInviteOperation(playerId),
                                skipCheckInitialState = byPassSuccessState
                            )
                        }
                    }

                    is OnIncomingInviteDeclineClick -> {
                        with(uiEvent) {
                            Log.a("SocialListViewModel", "declineIncomingInvite: $playerId")
                            // Same shape as the accept case, keyed by PlayerKey.DECLINE_INVITE.
                            viewModel.launchSocialOperation(
                                playerId = playerId,
                                socialAction = PlayerKey.DECLINE_INVITE,
                                operation = viewModel.declineInviteOperation(playerId),
                                skipCheckInitialState = byPassSuccessState
                            )
                        }
                    }

                    is OnSendInviteClick -> {
                        with(uiEvent) {
                            Log.a("SocialListViewModel", "sendFriendInvite: $playerId")
                            viewModel.launchSocialOperation(
                                playerId = playerId,
                                socialAction = PlayerKey.INVITE,
                                operation = viewModel.sendInviteOperation(playerId),
                                skipCheckInitialState = byPassSuccessState
                            )
                        }
                    }

                    is OnRemoveFriendClick -> {
                        Log.a("SocialListViewModel", "removeFriend: ${uiEvent.playerId}")
                        // No skip flag is passed, so skipCheckInitialState defaults to false.
                        viewModel.launchSocialOperation(
                            playerId = uiEvent.playerId,
                            socialAction = PlayerKey.REMOVE_FRIEND,
                            operation = viewModel.removeFriendOperation(uiEvent.playerId),
                        )
                    }

                    is OnAddFriendsClick -> viewModel.events.postValue(EmptyFeedState)
                    is OnBlockConfirmationBottomSheetDismiss -> {
                        // endOfFlow becomes notifyListeners, which the dialog subclass turns into
                        // a dismissEvent.
                        viewModel.dismissPrimaryAndDispatch(uiEvent.endOfFlow, uiEvent.uiEventAfterDismiss)
                    }
                    is OnBlockPlayerConfirmedClick -> {
                        Log.a("SocialListViewModel", "blockPlayer: ${uiEvent.playerId}")
                        viewModel.launchSocialOperation(
                            playerId = uiEvent.playerId,
                            socialAction = PlayerKey.BLOCK,
                            operation = viewModel.blockPlayerOperation(uiEvent.playerId),
                        )
                    }
                    is OnDropDownBlockPlayerClick -> {
                        // The parent view is stored with the player so the block sheet knows where
                        // it was opened from. Dismissing it resets the pair to UNKNOWN and
                        // IdleState.
                        viewModel.primaryPlayerView.value =
                            Pair(uiEvent.parentView, SuccessState(uiEvent.socialPlayer))
                    }
                    is OnDropDownReportPlayerClick -> {
                        viewModel.secondaryPlayerView.value =
                            Pair(uiEvent.parentView, SuccessState(uiEvent.socialPlayer))
                    }
                    is OnReportConfirmationBottomSheetDismiss -> {
                        viewModel.dismissSecondaryAndDispatch(
                            uiEvent.endOfFlow, uiEvent.uiEventAfterDismiss
                        )
                    }
                    is OnReportPlayerConfirmedClick -> {
                        with(uiEvent) {
                            Log.a("SocialListViewModel", "reportPlayer: ${reportPlayerData.playerId}")
                            // The pending entry is keyed by the reported player's id, while the
                            // whole report data goes to build the operation.
                            viewModel.launchSocialOperation(
                                socialAction = PlayerKey.REPORT,
                                playerId = reportPlayerData.playerId,
                                operation = viewModel.reportPlayerOperation(reportPlayerData),
                            )
                        }
                    }
                    is OnResetPlayerActionState -> viewModel.removePendingOperation(
                        uiEvent.playerId, uiEvent.socialAction
                    )
                    is OnPlayerRowClick -> {
                        // loadPlayer cancels any earlier player load before starting this one.
                        viewModel.loadPlayer(uiEvent.playerId)
                    }
                    is ReportDismissResult -> viewModel.loadPlayer(uiEvent.playerId)
                    is UnblockPlayerEvent -> {
                        Log.a("SocialListViewModel", "unblockPlayer: ${uiEvent.playerId}")
                        with(uiEvent) {
                            // The operation lambda ignores the id it is called with and uses the
                            // event's playerId captured here.
                            viewModel.launchSocialOperation(
                                playerId = playerId,
                                skipCheckInitialState = byPassSuccessState,
                                socialAction = PlayerKey.UNBLOCK,
                                operation = {
                                    viewModel.socialRepo.e(playerId)
                                },
                            )
                        }
                    }
                    is PlayerSelectionUiEvent -> {
                        // notify becomes notifyListeners. This is the event type that loadPlayer
                        // attaches to its error dialog.
                        viewModel.cancelLoadingAndDispatch(uiEvent.notify, uiEvent.event)
                    }
                }
            }
            else -> viewModel.uiEventHandler.onUiEvent(uiEvent)
        }
    }
}
