package app.bottomsheet

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler

import app.social.model.SocialPlayer
import loading.SuccessState
import loading.LoadingResult
import app.social.view.toAppView
import social.events.ClEvent1

/**
 * Logs an event only when the action ended in SuccessState. Every other state is ignored.
 */
suspend fun ActionEventEmitter(
    actionState: LoadingResult,
    clEventHandler: ClEventHandler,
    parentView: AppView,
) {
    // data must hold a SocialPlayer. Any other type throws ClassCastException here.
    if (actionState is SuccessState) {
        (actionState.data as SocialPlayer).let { socialPlayer ->
            clEventHandler.onClEvent(
                ClEvent1(
                    socialPlayer,
                    parentView,
                    socialPlayer.connectionState.toAppView(),
                ),
            )
        }
    }
}
