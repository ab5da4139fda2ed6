/*
 * Builds the in-game menu screen as a fragment. onCreateView inflates the layout, binds every
 * required child view by id into MenuFragmentBinding, gets a MenuSettingsViewModel scoped to the
 * hosting activity, and then attaches observers for profiles, achievements and about-game info.
 * Button taps go to a lazily created MenuActionHandler, which also watches view-model events and
 * shows or hides the loading overlay through the two function references it receives. The view
 * model must be assigned before any setup step runs, because settingsViewModel is lateinit and
 * menuActionHandler captures it on first access.
 */
package com.netflix.mediaclient.ui.menu

import android.animation.LayoutTransition
import android.icu.text.MessageFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.AccessibilityUtils
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.BaseBottomSheetComposables
import com.netflix.mediaclient.util.getAppIconResId
import com.netflix.nfgsdk.R
import com.netflix.games.progression.achievements.uiInfra.AchievementsRepoProvider
import ui.binding.AboutDeviceBinding
import ui.binding.AchievementCountGroupBinding
import ui.binding.MenuFragmentBinding
import common.GraphQLOperation
import contexts.ContextResolver
import com.netflix.mediaclient.ui.menu.MenuFeatures
import com.netflix.games.social.ui.SocialRepo
import app.games.ui.GamePageScreen
import backdrop.ImageBackdropScaffold
import com.netflix.mediaclient.ui.menu.MenuPreferencesProvider
import android.content.SharedPreferences
import com.netflix.mediaclient.ui.menu.MenuMessageFormat
import com.netflix.mediaclient.ui.menu.MenuSocialRepoProvider

/**
 * Acts as the MenuActivityCallbacks target, so the activity can trigger profile fetches, the
 * loading overlay and the handle-creation check without reaching into the view model itself.
 */
class MenuFragment : NetflixFragment(), MenuActivityCallbacks {

    /**
     * Assigned once in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MenuFragmentBinding
    /**
     * Assigned in onCreateView only when the fragment has an activity; every setup step after that
     * point reads it directly, so a missing activity would fail at the first of them.
     */
    lateinit var settingsViewModel: MenuSettingsViewModel

    /**
     * Nullable because findViewById returns null when the layout has no loading_view; the show and
     * hide methods use safe calls for that case.
     */
    private var loadingView: ProgressBar? = null
    /**
     * Resolved on first use, which is the view-model factory call in onCreateView.
     */
    private val achievementsRepo: AchievementsRepo by lazy { AchievementsRepoProvider.provideAchievementsRepo() }
    private val dataSource: SocialRepo = MenuSocialRepoProvider.provide()
    private val preferences: SharedPreferences = MenuPreferencesProvider.provide()
    /**
     * Built with the game play session id that is current when the fragment is constructed; the
     * same instance goes to the action handler and to the achievements screen.
     */
    private val menuCl: MenuCL = MenuCL(NetflixPlatformProvider.gamePlaySessionId)
    private val discoveryCl: DiscoveryClImpl = DiscoveryClImpl()

    /**
     * Lazy because requireActivity() throws until the fragment is attached.
     */
    private val imageRepository: ImageRepository by lazy { ImageRepository.getInstance(requireActivity()) }

    /**
     * First accessed at the observeMenuSettingsViewModelEvents call in onCreateView, after
     * settingsViewModel is set; touching it earlier would capture an uninitialized lateinit and
     * throw.
     */
    internal val menuActionHandler: MenuActionHandler by lazy {
        MenuActionHandler(settingsViewModel, requireActivity() as NetflixActivity)
    }

    /**
     * Lets onResume tell the first resume after creation apart from a return from the background.
     */
    private var wasPaused = false

    override fun fetchProfilesList() {
        settingsViewModel.fetchProfilesList()
    }

    override fun refreshProfilesList() {
        settingsViewModel.refreshProfilesList()
    }

    /**
     * Not part of the callbacks interface; setupProfiles calls it right after the synchronous
     * fetch.
     */
    fun refreshProfilesListAsync() {
        settingsViewModel.refreshProfilesListAsync()
    }

    /**
     * Dims the menu to 0.4 alpha and marks it disabled while the progress bar is shown;
     * hideLoadingScreen reverses all three changes.
     */
    override fun showLoadingScreen() {
        binding.menuLayout.alpha = 0.4f
        binding.menuLayout.isEnabled = false
        loadingView?.visibility = View.VISIBLE
    }

    override fun hideLoadingScreen() {
        binding.menuLayout.alpha = 1.0f
        binding.menuLayout.isEnabled = true
        loadingView?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val root = inflater.inflate(R.layout.menu_fragment, container, false)

        // Bind the layout's views; a missing required view fails with its resource name
        val aboutDeviceView = ViewBindings.findChildViewById<View>(root, R.id.aboutDevice)
            ?: throw NullPointerException(jTU("") + root.resources.getResourceName(R.id.aboutDevice))
        // The about-device views are searched inside aboutDeviceView, not root, so they must be
        // children of that included layout.
        val deviceEsn = ViewBindings.findChildViewById<NetflixTextView>(aboutDeviceView, R.id.deviceEsn)
            ?: throw NullPointerException(jTU("") + aboutDeviceView.resources.getResourceName(R.id.deviceEsn))
        val gameAppBuildVersion =
            ViewBindings.findChildViewById<NetflixTextView>(aboutDeviceView, R.id.game_app_build_version)
                ?: throw NullPointerException(
                    jTU("") + aboutDeviceView.resources.getResourceName(R.id.game_app_build_version)
                )
        val gameAppVersion = ViewBindings.findChildViewById<NetflixTextView>(aboutDeviceView, R.id.gameAppVersion)
            ?: throw NullPointerException(jTU("") + aboutDeviceView.resources.getResourceName(R.id.gameAppVersion))
        val ngpUserVer = ViewBindings.findChildViewById<NetflixTextView>(aboutDeviceView, R.id.ngpUserVer)
            ?: throw NullPointerException(jTU("") + aboutDeviceView.resources.getResourceName(R.id.ngpUserVer))
        // The cast requires the included about-device root to be a ConstraintLayout; any other
        // type fails with ClassCastException.
        val aboutDevice = AboutDeviceBinding(
            aboutDeviceView as ConstraintLayout,
            deviceEsn,
            gameAppBuildVersion,
            gameAppVersion,
            ngpUserVer
        )
        val accountSettings = ViewBindings.findChildViewById<NetflixTextButton>(root, R.id.account_settings)
            ?: throw NullPointerException(jTU("") + root.resources.getResourceName(R.id.account_settings))
        val achievementCountGroupView = ViewBindings.findChildViewById<View>(root, R.id.achievement_count_group)
            ?: throw NullPointerException(jTU("") + root.resources.getResourceName(R.id.achievement_count_group))
        val achievementCount =
            ViewBindings.findChildViewById<NetflixTextView>(achievementCountGroupView, R.id.achievement_count)
                ?: throw NullPointerException(
                    jTU("") + achievementCountGroupView.resources.getResourceName(R.id.achievement_count)
                )
        val achievementCountCard = achievementCountGroupView as MaterialCardView
        val achievementCountGroup =
            AchievementCountGroupBinding(achievementCountCard, achievementCount, achievementCountCard)
        ViewBindings.findChildViewById<Guideline>(root, R.id.centerGuideline)
        val closeButton = ViewBindings.findChildViewById<NetflixImageView>(root, R.id.closeButton)
            ?: throw NullPointerException(jTU("") + root.resources.getResourceName(R.id.closeButton))
        val communityGuidelinesSettings =
            ViewBindings.findChildViewById<NetflixTextButton>(root, R.id.community_guidelines_settings)
                ?: throw NullPointerException(
                    jTU("") + root.resources.getResourceName(R.id.community_guidelines_settings)
                )
        val gameDiscoveryPage = ViewBindings.findChildViewById<ComposeView>(root, R.id.game_discovery_page)
            ?: throw NullPointerException(jTU("") + root.resources.getResourceName(R.id.game_discovery_page))
        val helpSettings = ViewBindings.findChildViewById<NetflixTextButton>(root, R.id.help_settings)
            ?: throw NullPointerException(jTU("") + root.resources.getResourceName(R.id.help_settings))
        val manageGameHandleButton =
            ViewBindings.findChildViewById<NetflixTextButton>(root, R.id.manage_game_handle_button)
                ?: throw NullPointerException(
                    jTU("") + root.resources.getResourceName(R.id.manage_game_handle_button)
                )
        val menuItemsContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.menu_items_container)
            ?: throw NullPointerException(jTU("") + root.resources.getResourceName(R.id.menu_items_container))
        ViewBindings.findChildViewById<NetflixImageView>(root, R.id.netflix_logo)
            ?: throw NullPointerException(jTU("") + root.resources.getResourceName(R.id.netflix_logo))
        val profileView = ViewBindings.findChildViewById<ProfileView>(root, R.id.profile_view)
            ?: throw NullPointerException(jTU("") + root.resources.getResourceName(R.id.profile_view))
        ViewBindings.findChildViewById<NestedScrollView>(root, R.id.scrollView)
        val signOutSetting = ViewBindings.findChildViewById<NetflixTextButton>(root, R.id.signOutSetting)
            ?: throw NullPointerException(jTU("") + root.resources.getResourceName(R.id.signOutSetting))
        val switchProfileButton = ViewBindings.findChildViewById<NetflixTextButton>(root, R.id.switch_profile_button)
            ?: throw NullPointerException(jTU("") + root.resources.getResourceName(R.id.switch_profile_button))
        // The constructor arguments are positional and must follow its declared order; root fills
        // two of the slots.
        binding = MenuFragmentBinding(
            root,
            aboutDevice,
            accountSettings,
            achievementCountGroup,
            closeButton,
            communityGuidelinesSettings,
            gameDiscoveryPage,
            helpSettings,
            manageGameHandleButton,
            root,
            menuItemsContainer,
            profileView,
            signOutSetting,
            switchProfileButton
        )

        // loading_view is not among the required views, so its absence leaves the field null
        // instead of throwing.
        loadingView = root.findViewById(R.id.loading_view)
        // Using the activity as the ViewModelStoreOwner shares one view model across recreations
        // of this fragment's view; the factory supplies its four dependencies.
        activity?.let {
            settingsViewModel =
                ViewModelProvider.create(it, MenuSettingsViewModelFactory(achievementsRepo, dataSource, discoveryCl, preferences))
                    .get(MenuSettingsViewModel::class)
        }
        // setupProfiles registers the profile observer before the fetch calls, so the first result
        // reaches the views.
        setupProfiles()
        // The handler gets the overlay toggles as function references so it can wrap its own
        // actions with the loading screen.
        menuActionHandler.observeMenuSettingsViewModelEvents(
            this,
            menuCl,
            ::showLoadingScreen,
            ::hideLoadingScreen
        )

        setupCloseButton()

        binding.manageGameHandleButton.setOnClickListener { menuActionHandler.openGameIdentity() }
        binding.communityGuidelinesSettings.setOnClickListener { menuActionHandler.openCommunityGuidelines() }
        binding.accountSettings.setOnClickListener { menuActionHandler.openAccountSetting(this) }
        binding.helpSettings.setOnClickListener { menuActionHandler.openHelp() }
        binding.signOutSetting.setOnClickListener { menuActionHandler.openSignOut() }
        setupAboutGame()
        setupAchievements()
        // LayoutTransition leaves CHANGING disabled by default; enabling it animates children
        // whose bounds change for reasons other than being added or removed.
        binding.menuItemsContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // The Compose game page shares the activity-scoped view model with the rest of the menu
        // and draws over an image backdrop fed by the lazily obtained repository.
        binding.gameDiscoveryPage.setContent {
            ImageBackdropScaffold(imageRepository) {
                GamePageScreen(settingsViewModel, true)
            }
        }

        // Because the view model outlives the view, the page is fetched only while its state is
        // still INITIAL; a recreated view does not refetch a page that is already loading or
        // loaded.
        if (settingsViewModel.gamePageState.value.pageLoadingState == LoadingState.INITIAL) {
            settingsViewModel.fetchGamePage()
        }

        // Sign-out and profile switching need a network connection
        val isOnline = BaseBottomSheetComposables.hasNetworkConnection(activity)
        // This sets only the starting state; onNetworkChange applies the same check on every later
        // change.
        binding.signOutSetting.isEnabled = isOnline
        binding.switchProfileButton.isEnabled = isOnline
        return binding.root
    }

    override fun onNetworkChange() {
        // Repeats the check from onCreateView so both buttons follow connectivity.
        val isOnline = BaseBottomSheetComposables.hasNetworkConnection(activity)
        binding.signOutSetting.isEnabled = isOnline
        binding.switchProfileButton.isEnabled = isOnline
    }

    override fun onPause() {
        super.onPause()
        // Set on every pause and never cleared, so every later resume refetches.
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // Skipped on the first resume because setupProfiles has already fetched the list during
        // view creation.
        if (wasPaused) {
            fetchProfilesList()
        }
    }

    /**
     * Returns whatever the handler's check returns, letting the activity learn whether the
     * handle-creation flow will start.
     */
    override fun willStartHandleCreationFlow(): Boolean = menuActionHandler.checkForceHandleCreation()

    private fun setupAchievements() {
        // With the feature off, the card gets no role description, no click listener and no data,
        // and keeps the visibility set in its layout.
        if (MenuFeatures.isAchievementsEnabled()) {
            AccessibilityUtils.setAccessibilityRoleDescription(
                binding.achievementCountGroup.achievementCountCard,
                AccessibilityUtils.RoleDescription.BUTTON
            )
            binding.achievementCountGroup.achievementCountCard.setOnClickListener {
                menuActionHandler.openAchievements(menuCl)
            }
            val countGroup = binding.achievementCountGroup
            // distinctUntilChanged drops an emission equal to the previous one, so an unchanged
            // count does not rebind the card.
            settingsViewModel.achievementCount
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { achievementCase ->
                    if (achievementCase.total > 0) {
                        countGroup.achievementCountCard.visibility = View.VISIBLE
                        countGroup.achievementCountCard.contentDescription =
                            MessageFormat.format(
                                getString(R.string.achievement_count_label_with_count_a11y),
                                mapOf(
                                    jTU("") to achievementCase.unlocked,
                                    jTU("") to achievementCase.total
                                )
                            )
                        countGroup.achievementCount.text =
                            MenuMessageFormat.formatString(
                                R.string.achievement_count_unlock_over_total,
                                requireContext(),
                                jTU("") to achievementCase.unlocked.toString(),
                                jTU("") to achievementCase.total.toString()
                            )
                    } else {
                        countGroup.achievementCountCard.visibility = View.GONE
                    }
                }
            // The fetch comes after the observer is attached, so the result is delivered even if
            // it is ready at once.
            settingsViewModel.fetchAchievementCount()
        }
    }

    private fun setupCloseButton() {
        activity?.let {
            // The close button shows the app's own icon, read from the activity; with no activity
            // it keeps the layout's image.
            binding.closeButton.setImageResource(it.getAppIconResId())
        }
        binding.closeButton.setOnClickListener {
            menuActionHandler.closeMenu()
        }
    }

    private fun setupProfiles() {
        // The observer uses the list only as a signal. The displayed profile comes from
        // settingsViewModel.currentProfile, and a null list or null current profile leaves the
        // views as they are but still hides the loading overlay.
        settingsViewModel.profiles.observe(
            viewLifecycleOwner
        ) { list ->
            if (list != null) {
                // Resources are taken from the context returned by ContextResolver, not from the
                // fragment, for the accessibility strings below.
                val resources = ContextResolver.resolve(binding.root.context).resources
                val currentProfile = settingsViewModel.currentProfile
                if (currentProfile != null) {
                    binding.profileView.let { view ->
                        view.avatar.showImage(
                            currentProfile.avatarUrl,
                            onImageLoaded = { startPostponedEnterTransition() }
                        )
                        val fullHandle = currentProfile.fullHandle
                        // With a handle, the container is always shown, with the handle text and a
                        // controller icon. Without one, it shows a hint and an edit icon and is
                        // visible only when handleConfiguration says a handle is required; a null
                        // handleConfiguration hides it.
                        if (!fullHandle.isNullOrEmpty()) {
                            view.contentDescription =
                                resources.getString(
                                    R.string.accessibility_select_profile_with_handle_formatter,
                                    currentProfile.profileName,
                                    currentProfile.fullHandle
                                )
                            view.profileHandle.text = currentProfile.fullHandle
                            view.profileHandleIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    view.resources,
                                    R.drawable.ic_icon_game_controller,
                                    null
                                )
                            )
                            view.profileHandleContainer.visibility =
                                View.VISIBLE
                        } else {
                            view.contentDescription = resources.getString(
                                R.string.accessibility_select_profile_formatter,
                                currentProfile.profileName
                            )
                            view.profileHandle.text = getText(R.string.game_handle_hint)
                            view.profileHandleIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    view.resources,
                                    R.drawable.ic_icon_edit,
                                    null
                                )
                            )
                            view.profileHandleContainer.visibility =
                                if (currentProfile.handleConfiguration?.isHandleRequired == true) View.VISIBLE else View.GONE
                        }
                        view.profileName.text = currentProfile.profileName
                        // The name is excluded from accessibility because the profile view's
                        // contentDescription already includes it, so screen readers would
                        // otherwise read it twice.
                        view.profileName.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        view.pinLock.visibility =
                            if (currentProfile.isProfilePinLocked) View.VISIBLE else View.GONE
                        // The label follows the same null-or-empty handle test as above: manage
                        // when a handle exists, create otherwise.
                        binding.manageGameHandleButton.text =
                            getText(if (!currentProfile.fullHandle.isNullOrEmpty()) R.string.menu_manage_game_handle_button else R.string.menu_create_game_handle_button)
                    }
                }
            }
            hideLoadingScreen()
        }
        // A synchronous fetch is followed by an asynchronous refresh, so the observer may run
        // twice, first with the cached list and then with refreshed data.
        fetchProfilesList()
        refreshProfilesListAsync()
        binding.switchProfileButton.setOnClickListener { menuActionHandler.openProfileSelector() }
    }

    private fun setupAboutGame() {
        val context = requireContext()
        // Fetching before observing is fine because LiveData delivers the latest value to a newly
        // attached observer.
        settingsViewModel.fetchAboutGameInfo(context)
        settingsViewModel.aboutGame.observe(viewLifecycleOwner) { aboutGame ->
            binding.aboutDevice.deviceEsn.text = getString(R.string.label_help_esn, aboutGame.esn)
            binding.aboutDevice.ngpUserVer.text = getString(R.string.label_help_sdk_version, aboutGame.sdkVersion)
            binding.aboutDevice.gameAppVersion.text =
                getString(R.string.label_help_game_app_version, aboutGame.gameVersion)
            // A null build version leaves that line's text as the layout defines it.
            aboutGame.gameBuildVersion?.let {
                binding.aboutDevice.gameAppBuildVersion.text = getString(R.string.label_help_game_build_version, it)
            }
        }

        // A long press on the SDK version reveals the remaining device details
        binding.aboutDevice.ngpUserVer.setOnLongClickListener {
            binding.aboutDevice.gameAppVersion.visibility = View.VISIBLE
            binding.aboutDevice.gameAppBuildVersion.visibility = View.VISIBLE
            binding.aboutDevice.deviceEsn.visibility = View.VISIBLE
            // Returning true consumes the long press, so no regular click follows it.
            true
        }
    }

    /**
     * The companion object is itself a GraphQLOperation, built with a fixed argument, alongside
     * the factory below.
     */
    companion object : GraphQLOperation(jTU("")) {
        const val TAG = ""

        /**
         * Returns a new fragment with no arguments bundle; all of its state comes from the
         * activity-scoped view model.
         */
        fun newInstance(): MenuFragment = MenuFragment()
    }

}
