/*
 * Shows the discovery landing over the running game. onCreate builds a DiscoveryViewModel for the
 * app's own label, collects its navigation events, and composes one of four screens chosen by the
 * profile-gate extra and the orientation. A second, lazily made MenuSettingsViewModel supplies the
 * about-game data, which is mirrored into aboutGame, and it backs MenuActionHandler, which serves
 * the bottom menu's account and help items. The profile and box art come from the user agent only
 * when it is a UserAgentImpl; otherwise both stay null. Network changes reach the model through
 * onNetworkChange, and a continue-to-play event finishes the activity.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.theme.ThemedContent
import backdrop.ImageBackdropScaffold
import com.netflix.cl.model.AppView
import com.netflix.games.progression.achievements.uiInfra.AchievementsRepoProvider
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.cl.model.TrackingInfo
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.MenuActionHandler
import com.netflix.mediaclient.ui.menu.MenuPreferencesProvider
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModelFactory
import com.netflix.mediaclient.ui.menu.MenuSocialRepoProvider
import com.netflix.mediaclient.util.DeepLinkLauncher
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomeLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGateLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGatePortrait
import com.netflix.nfgsdk.R
import criteria.LockedCriterion
import criteria.UnlockedCriterion
import app.achievements2.AchievementFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import org.json.JSONObject

/**
 * Hosts the discovery home (or, when started for it, the profile gate) over the game: portrait or
 * landscape by the screen's orientation, fed by [DiscoveryViewModel]. Back to the game finishes it.
 */
class DiscoveryActivity : NetflixActivity() {

    /**
     * Assigned in onCreate before anything reads it. Screen, navigate, game and onNetworkChange
     * all use it, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var model: DiscoveryViewModel
        private set

    /** The signed-in profile the screens show: the user agent's current profile. */
    val profile = MutableStateFlow<UserProfile?>(null)

    /** The game's and SDK's versions for the about section, filled as the in-game menu fills its own. */
    val aboutGame = MutableLiveData<MenuAboutGame?>()

    /**
     * Stays null until the account session yields artwork. A failed fetch or missing artwork
     * leaves it null instead of throwing.
     */
    private val boxArt = MutableStateFlow<String?>(null)

    private val achievementsRepo by lazy { AchievementsRepoProvider.provideAchievementsRepo() }

    private val achievementCount: LiveData<AchievementCount?> by lazy {
        // The liveData builder runs this block only while the LiveData has an active observer. It
        // emits every count the repository reports for locked and unlocked achievements together.
        liveData {
            achievementsRepo.observeAchievements(AchievementFilter(listOf(LockedCriterion, UnlockedCriterion))).collect { emit(it) }
        }
    }

    /** The page's game impressions and clicks are logged through it. */
    private val discoveryCl = DiscoveryClImpl()

    /** The in-game menu's model: the bottom menu's items and the about section come from it. */
    private val menuModel by lazy {
        // Uses the same repository and discovery logger as this activity, so achievements and game
        // clicks go through one set of objects.
        val factory = MenuSettingsViewModelFactory(
            achievementsRepo, MenuSocialRepoProvider.provide(), discoveryCl, MenuPreferencesProvider.provide(),
        )
        // Scoped to this activity's ViewModelStore: the factory only runs when no
        // MenuSettingsViewModel is stored there yet.
        ViewModelProvider.create(this, factory).get(MenuSettingsViewModel::class)
    }

    /** The bottom menu's items do what the in-game menu's do. */
    private val menuActions by lazy { MenuActionHandler(menuModel, this) }

    /**
     * model is assigned first because Screen inside setContent and the navigation collector both
     * read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider.create(this, Factory(gameTitle())).get(DiscoveryViewModel::class)
        // Collects for the activity's whole lifetime. navigation keeps no replay, so events
        // emitted while nobody collects are lost.
        lifecycleScope.launch { model.navigation.collect(::navigate) }
        val profileGate = intent.getBooleanExtra(EXTRA_PROFILE_GATE, false)
        // Read once here and passed into Screen as a fixed value, so the layout follows the
        // orientation the activity was created in.
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val images = ImageRepository.getInstance(this)
        setContent { ImageBackdropScaffold(images) { ThemedContent { Screen(profileGate, landscape) } } }
        // Starts the first page request; load returns early if a request is already in flight.
        model.load()
        // Copies each about-game value from the menu model into this activity's own LiveData,
        // which the screens observe.
        menuModel.aboutGame.observe(this) { aboutGame.value = it }
        menuModel.fetchAboutGameInfo(this)
        (NetflixPlatformProvider.requireUserAgent() as? UserAgentImpl)?.let { user ->
            profile.value = user.currentProfile
            // the current game's art, from the session's user info
            lifecycleScope.launch { boxArt.value = runCatching { user.accountSession.getCachedOrFetch() }.getOrNull()?.artwork?.url }
        }
    }

    /**
     * The profile gate wins over orientation. profileGate true picks one of the two gate screens;
     * otherwise landscape picks the landscape home. For example, false and true give
     * DiscoveryHomeLandscape.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Screen(profileGate: Boolean, landscape: Boolean) {
        // These unchecked casts keep the same objects and only change their declared types to what
        // the screens' parameters ask for.
        val profileFlow = profile as StateFlow<UserProfile>
        val gameAboutData = aboutGame as LiveData<MenuAboutGame>
        when {
            profileGate && landscape -> DiscoveryProfileGateLandscape(model.viewState, profileFlow, model)
            profileGate -> DiscoveryProfileGatePortrait(model.viewState, profileFlow, gameAboutData, model)
            landscape -> DiscoveryHomeLandscape(
                model.internetState, model.viewState, model.currentGame, boxArt,
                R.string.g2g_discovery_play_game_button, true, profileFlow, achievementCount, aboutGame, model,
            )
            else -> DiscoveryHomePortrait(
                model.internetState, model.viewState, model.currentGame, boxArt,
                R.string.g2g_discovery_play_game_button, R.string.g2g_discovery_play, true,
                achievementCount as LiveData<AchievementCount>, profile, model, aboutGame,
            )
        }
    }

    /**
     * Runs for each event the view model forwards. Events with no branch here, such as the
     * button-shown impressions or FetchMoreGamesForSection, do nothing.
     */
    private fun navigate(event: DiscoveryMenuFragmentEventHandler.Event) {
        when (event) {
            is DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay -> finish()
            DiscoveryMenuFragmentEventHandler.Event.OpenAchievements -> AchievementsActivity.start(this)
            // The profile, account, help and sign-out items go through the same handler as the
            // in-game menu's.
            DiscoveryMenuFragmentEventHandler.Event.OpenGameHandle -> menuActions.openGameIdentity()
            DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector -> menuActions.openProfileSelector()
            DiscoveryMenuFragmentEventHandler.Event.OpenAccountSetting -> menuActions.openAccountSetting(null)
            DiscoveryMenuFragmentEventHandler.Event.OpenCommunityGuidelines -> menuActions.openCommunityGuidelines()
            DiscoveryMenuFragmentEventHandler.Event.OpenHelp -> menuActions.openHelp()
            DiscoveryMenuFragmentEventHandler.Event.OpenSignOut -> menuActions.openSignOut()
            // a game's icon opens its details page
            is DiscoveryMenuFragmentEventHandler.Event.EntityClicked -> {
                // Logged only when the entity maps to a game. A null result skips the log but does
                // not stop the deep link below.
                game(event.entity)?.let { discoveryCl.logGameClicked(it.trackingInfo) }
                // Opens the game's details page only when the entity's app icon resolves to a
                // game, with empty tracking data.
                event.entity.payload.appIcon?.unifiedEntity?.onGame?.let {
                    DeepLinkLauncher.launchGdpActivity(event.context, it.gameId, null, TrackingInfo { JSONObject() })
                }
            }
            is DiscoveryMenuFragmentEventHandler.Event.EntityImpression ->
                game(event.entity)?.let { discoveryCl.logGameImpression(it.trackingInfo) }
            else -> Unit
        }
    }

    /** The game an entity of the page shows, tracked with the page's request id. */
    private fun game(entity: ServerElementEntityData): GraphQLGame? =
        GraphQLGame.of(entity, model.viewState.value.data?.page?.section?.trackingInfo?.requestId)

    /**
     * Online exactly when the system reports an active network; a missing ConnectivityManager
     * counts as offline.
     */
    override fun onNetworkChange() {
        val connectivity = getSystemService(ConnectivityManager::class.java)
        model.setOnline(connectivity?.activeNetwork != null)
    }

    private fun gameTitle(): String = applicationInfo.loadLabel(packageManager).toString()

    override fun getNetflixActivityName() = NetflixActivityStateManager.NetflixActivityName.DiscoveryActivity

    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow

    override fun getUiScreen() = AppView.UNKNOWN

    /**
     * Returns a DiscoveryViewModel for any requested class, starting online. onNetworkChange
     * updates that once a change is reported.
     */
    private class Factory(private val gameTitle: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            return DiscoveryViewModel(NetflixPlatformProvider.requireUserAgent().graphQLRepository, gameTitle, online = true) as T
        }
    }

    companion object {
        private const val EXTRA_PROFILE_GATE = "profile_gate"

        /** Opens the discovery home, or the profile gate when [profileGate]. */
        fun start(context: Context, profileGate: Boolean = false) {
            val intent = Intent(context, DiscoveryActivity::class.java).putExtra(EXTRA_PROFILE_GATE, profileGate)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
