/*
 * Backs the online visibility screen on BaseSocialViewModel. onlineVisibility holds the shown
 * setting and starts at FRIENDS_ONLY until something sets it. UI events go to
 * VisibilityEventHandler and logging goes to SocialClEventHandler; both are built with this view
 * model. An init collector derives the two offline flags from the base enabled and initial states.
 */
package app.social2

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The online visibility screen: the setting as the server last told it; a choice is sent to the
 * server and kept once it answers.
 */
class OnlineVisibilityViewModel(
    socialRepo: SocialRepo,
    appView: AppView,
) : BaseSocialViewModel(appView) {
    val repo: SocialRepo = socialRepo

    val onlineVisibility = MutableStateFlow(OnlineVisibilitySetting.FRIENDS_ONLY)

    private val visibilityEventHandler = VisibilityEventHandler(this)

    val clEventHandler = SocialClEventHandler(this)

    // The online visibility screen's names: the refresh, the network state and the setting
    val isRefreshing get() = refreshing
    val isOffline = MutableStateFlow(false)
    val showFullScreenOffline = MutableStateFlow(false)
    val selectedSetting get() = onlineVisibility

    init {
        // Offline before the first fetch fills the screen; later it only shows the hint
        viewModelScope.launch {
            // combine emits only once both flows have a value, and then on every change. When
            // enabled is false and initial is true, both flags are set; when enabled is false and
            // initial is false, only isOffline is set.
            combine(enabledState, initialState) { enabled, initial -> enabled to initial }.collect { (enabled, initial) ->
                isOffline.value = !enabled
                showFullScreenOffline.value = !enabled && initial
            }
        }
    }

    override fun getEventHandler(): UiEventHandler = visibilityEventHandler

    override suspend fun fetchData(): Boolean = FetchVisibilityCoroutine(this).run()
}
