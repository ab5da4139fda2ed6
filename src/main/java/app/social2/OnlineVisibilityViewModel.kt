package app.social2

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.flow.MutableStateFlow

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

    override fun getEventHandler(): UiEventHandler = visibilityEventHandler

    override suspend fun fetchData(): Boolean = FetchVisibilityCoroutine(this).run()
}
