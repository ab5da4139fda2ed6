package app.bottomsheet

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import social.events.ClEvent1 as SocialPlayerEvent
import app.social.model.SocialPlayer
import loading.SuccessState
import loading.LoadingResult

/**
 * Turns a loading result into an analytics event. Only SuccessState results produce one.
 */
internal class LoadingResultEventCollector(
    private val socialPlayerLoadingResult: LoadingResult,
    private val clEventHandler: ClEventHandler,
    private val appView: AppView,
) {
    /**
     * If the loading result is a SuccessState, sends an event with its value, the given app view
     * and the block player app view.
     */
    fun collect() {
        // Each call on a SuccessState sends another event, since nothing here records what was
        // already sent. Other states do nothing.
        when (socialPlayerLoadingResult) {
            is SuccessState -> {
                clEventHandler.onClEvent(
                    SocialPlayerEvent(
                        socialPlayerLoadingResult.data as SocialPlayer,
                        appView,
                        AppView.blockPlayer,
                    ),
                )
            }
            else -> {}
        }
    }
}
