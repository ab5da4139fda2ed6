/*
 * Holds the in-game menu's data for both the fragment menu and menu v2, and implements the game
 * page contract. Profiles, the achievement count and the about-game details live in LiveData.
 * Counts, visibility, network, loading and the game page live in state flows. The user agent is
 * looked up through NetflixPlatformProvider on every access, so calls made before the SDK starts
 * find no agent and leave their data empty. Nothing loads until the host calls the fetch methods.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.achievements2.AchievementFilter
import app.presence.PlayerAvailability
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.discovery.models.GameSection
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.VersionUtils
import criteria.LockedCriterion
import criteria.UnlockedCriterion
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import com.netflix.mediaclient.ui.menu.discoverylanding.menuPageQuery
import kotlinx.coroutines.launch

/**
 * The in-game menu's state: the profiles, the achievement count, the friend counts and online
 * visibility from the social repository, the about-game details and the game page (the server's
 * menu page, section by section). Clicks and menu v2's events go out on [events] for the host.
 */
class MenuSettingsViewModel(
    private val achievementsRepo: AchievementsRepo,
    private val socialRepo: SocialRepo,
    private val discoveryCl: DiscoveryClImpl,
    private val preferences: SharedPreferences,
) : GamePageViewModel() {

    /**
     * Looked up on each read; it is null when the platform is not started or has no UserAgent.
     */
    private val userAgent: UserAgent?
        get() = NetflixPlatformProvider.netflixPlatform?.agentRegistry?.getAgent(UserAgent::class.java) as? UserAgent

    private val profilesData = MutableLiveData<List<UserProfile>?>()
    val profiles: LiveData<List<UserProfile>?> = profilesData

    /** The profile playing now: the signed-in user agent's current profile. */
    val currentProfile: UserProfile?
        get() = (userAgent as? UserAgentImpl)?.currentProfile

    /**
     * Set only by fetchProfilesList, so it stays null until the profiles are first fetched, unlike
     * the live currentProfile getter.
     */
    private val currentProfileFlow = MutableStateFlow<UserProfile?>(null)
    val currentProfileState: StateFlow<UserProfile?> = currentProfileFlow.asStateFlow()

    private val achievementCountData = MutableLiveData<AchievementCount>()
    val achievementCount: LiveData<AchievementCount> = achievementCountData

    private val aboutGameData = MutableLiveData<MenuAboutGame>()
    val aboutGame: LiveData<MenuAboutGame> = aboutGameData

    /**
     * These flows are public and mutable: the host writes isLoading directly, and hasNetwork
     * changes only in fetchAboutGameInfo.
     */
    val hasNetwork = MutableStateFlow(true)
    val isLoading = MutableStateFlow(false)
    val invitesCount = MutableStateFlow(0)
    val availableFriendsCount = MutableStateFlow(0)
    val onlineVisibilitySettingState = MutableStateFlow<OnlineVisibilitySettingWrapper?>(null)

    /**
     * The flow keeps no replay and has room for 16 buffered events. tryEmit returns at once, and
     * an event emitted with no collector is dropped. Once 16 events wait behind a slow collector,
     * further events are dropped too.
     */
    private val eventFlow = MutableSharedFlow<UiEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<UiEvent> = eventFlow

    /** Menu v2 sends its events here; they go out on [events]. */
    val uiEventHandler: UiEventHandler = object : UiEventHandler {
        override fun onUiEvent(uiEvent: UiEvent) {
            eventFlow.tryEmit(uiEvent)
        }
    }

    private val pageState = MutableStateFlow(GamePageState())
    override val gamePageState: StateFlow<GamePageState> = pageState.asStateFlow()

    /** The account's profiles the user agent keeps since the sign-in, posted to [profiles]. */
    fun fetchProfilesList() {
        // Without a UserAgentImpl, the list posted is empty rather than null. Setting a LiveData
        // value needs the main thread.
        val list = (userAgent as? UserAgentImpl)?.profiles.orEmpty()
        profilesData.value = list
        currentProfileFlow.value = currentProfile
    }

    fun refreshProfilesList() = fetchProfilesList()

    /** The profiles again, and the social counts with them, off the caller's thread. */
    fun refreshProfilesListAsync() {
        viewModelScope.launch {
            // Profiles are posted first, so they appear even when the social calls fail or
            // suspend.
            fetchProfilesList()
            fetchSocialCounts()
        }
    }

    /** Pending invitations, friends available to play and the online visibility setting. */
    suspend fun fetchSocialCounts() {
        // Any exception stops the block where it is thrown and is swallowed. Values set before it
        // stay, and the rest keep their last values. g and d are called before any count is read.
        runCatching {
            socialRepo.g()
            socialRepo.d()
            // first() takes a single emission from each flow, so the counts are a snapshot that
            // does not follow later changes.
            invitesCount.value = socialRepo.b().first().size
            // Every availability other than Offline counts as available.
            availableFriendsCount.value = socialRepo.c().first().count { it.availability != PlayerAvailability.Offline }
            socialRepo.getOnlineVisibility().data?.let { setting ->
                onlineVisibilitySettingState.value = if (setting == OnlineVisibilitySetting.SELF_ONLY) {
                    OnlineVisibilitySettingWrapper.Offline(null)
                } else {
                    OnlineVisibilitySettingWrapper.Online
                }
            }
        }
    }

    fun fetchAchievementCount() {
        viewModelScope.launch {
            // The filter covers locked and unlocked achievements. Collection runs for the view
            // model's lifetime, so each later count replaces the last and null counts are skipped.
            // Calling this again adds a second collector.
            achievementsRepo.observeAchievements(AchievementFilter(listOf(LockedCriterion, UnlockedCriterion)))
                .collect { count -> if (count != null) achievementCountData.value = count }
        }
    }

    /** The SDK and game versions and the device id. */
    fun fetchAboutGameInfo(context: Context) {
        hasNetwork.value = ConnectivityUtils.isConnected(context)
        // A failed package lookup gives null, which leaves the game version empty and the build
        // version null.
        val info = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
        aboutGameData.value = MenuAboutGame(
            sdkVersion = VersionUtils.getVersionCode(context).toString(),
            gameVersion = info?.versionName.orEmpty(),
            gameBuildVersion = info?.longVersionCode?.toString(),
            esn = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
        )
    }

    /** The server's menu page; each carousel of games becomes a section of the game page. */
    fun fetchGamePage() {
        // Without an agent, the call returns with the state untouched, so the page stays INITIAL.
        val repository = userAgent?.graphQLRepository ?: return
        pageState.value = pageState.value.copy(pageLoadingState = LoadingState.LOADING)
        viewModelScope.launch {
            val page = runCatching {
                repository.executeQuery(menuPageQuery(null)).data?.pinotGamesSdkHomePage?.page
            }.getOrNull()
            // A thrown query or a missing page keeps the earlier sections and marks the page
            // ERROR.
            pageState.value = if (page == null) {
                pageState.value.copy(pageLoadingState = LoadingState.ERROR)
            } else {
                // The page section's request id tags every game section. Elements that
                // GameSection.of turns into null are dropped, and every section restarts IDLE.
                val requestId = page.section.trackingInfo?.requestId
                GamePageState(
                    data = page.section,
                    gameSectionsStates = ServerElementPageData.sectionsOf(page)
                        .mapNotNull { GameSection.of(it, requestId) }
                        .map { GameSectionState(it) },
                    pageLoadingState = LoadingState.IDLE,
                )
            }
        }
    }

    /**
     * The next games of a section. The server's menu page comes whole: no query for one section's
     * further games exists yet, so a section that says it has more ends in ERROR, which drops its
     * placeholders and stops the paging.
     */
    override fun fetchMoreGamesForSection(params: FetchMoreGamesBySectionParams) {
        // Only the section with a matching sectionId changes; an unknown id leaves every section
        // as it was.
        pageState.value = pageState.value.copy(
            gameSectionsStates = pageState.value.gameSectionsStates.map {
                if (it.data.sectionId == params.sectionId) it.copy(sectionLoadingState = LoadingState.ERROR) else it
            }
        )
    }

    override fun onGameClicked(game: GraphQLGame) {
        discoveryCl.logGameClicked(game.trackingInfo)
        // Logged first, then emitted for the host, where MenuActionHandler opens the game's
        // details page.
        eventFlow.tryEmit(GameClicked(game))
    }

    override fun onGameImpression(trackingInfo: GameTrackingInfo) {
        discoveryCl.logGameImpression(trackingInfo)
    }

    /** Whether the profile must create its game handle before the menu opens. */
    fun isHandleCreationForced(): Boolean {
        val profile = currentProfile ?: return false
        // No full handle, a configuration that requires one and no stored flag give true. A stored
        // flag, an existing handle or a null configuration gives false.
        return profile.fullHandle.isNullOrEmpty() && profile.handleConfiguration?.isHandleRequired == true &&
            !preferences.getBoolean(KEY_HANDLE_FLOW_SHOWN, false)
    }

    /** Remembers that the handle creation flow was shown, so it is not forced again. */
    fun onHandleCreationFlowShown() {
        // apply writes to disk in the background, but the next getBoolean already sees true.
        preferences.edit().putBoolean(KEY_HANDLE_FLOW_SHOWN, true).apply()
    }

    /** A game of the game page was clicked. */
    data class GameClicked(val game: GraphQLGame) : UiEvent

    private companion object {
        const val KEY_HANDLE_FLOW_SHOWN = "handle_creation_flow_shown"
    }
}
