/*
 * Turns the menu view model's events and direct calls into navigation. Each item logs a selection
 * through MenuCL, then starts an activity, shows a dialog, opens a URL, signs out or finishes the
 * menu activity. observeMenuSettingsViewModelEvents must run first. It stores the MenuCL that the
 * methods without a MenuCL parameter log through, and it collects events for the owner's
 * lifecycle. The view model decides whether handle creation is forced, and this handler records
 * that it was shown.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.mediaclient.util.DeepLinkLauncher
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.games.social.FriendsListActivity
import com.netflix.games.social.SocialSettingsActivity
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.identity.interstitial.InterstitialDialogFragment
import com.netflix.mediaclient.ui.menu.menu2.MenuUiEvent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.R
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Carries out what the menu's items ask: each opens its screen over the menu, or closes it.
 * The profile selector is not written yet: its item logs and opens nothing.
 */
class MenuActionHandler(
    private val viewModel: MenuSettingsViewModel,
    private val activity: NetflixActivity,
) {
    /**
     * Null until observeMenuSettingsViewModelEvents runs. Until then, the methods that read it
     * still act, but log nothing.
     */
    private var menuCl: MenuCL? = null

    /** Follows the view model's events (game clicks, menu v2's items) while owner lives. */
    fun observeMenuSettingsViewModelEvents(owner: LifecycleOwner, menuCl: MenuCL, showLoading: () -> Unit, hideLoading: () -> Unit) {
        this.menuCl = menuCl
        // Collection is tied to owner's lifecycleScope and ends when the owner is destroyed.
        // Events emitted while nothing collects are not replayed, because the view model's shared
        // flow keeps no replay.
        owner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is MenuSettingsViewModel.GameClicked -> openGameDetails(menuCl, event.game)
                    MenuUiEvent.MenuItemAchievementsClicked -> openAchievements(menuCl)
                    MenuUiEvent.OpenGameHandle -> openGameIdentity()
                    MenuUiEvent.OpenProfileSelector -> openProfileSelector()
                    MenuUiEvent.OpenAccountSettings -> openAccountSetting(null)
                    MenuUiEvent.OpenCommunityGuidelines -> openCommunityGuidelines()
                    MenuUiEvent.OpenHelp -> openHelp()
                    // The three calls run in order within one event. openSignOut does not suspend,
                    // so loading is shown and hidden around the sign-out and the finish broadcast.
                    MenuUiEvent.SignOut -> {
                        showLoading()
                        openSignOut()
                        hideLoading()
                    }
                    MenuUiEvent.MenuItemFriendsClicked -> openFriends(menuCl)
                    MenuUiEvent.OpenBlockedPlayers -> openSocialSettings("blockedPlayers", SocialSettingsActivity.BLOCKED_PLAYERS)
                    MenuUiEvent.OpenOnlineVisibility -> openSocialSettings("onlineVisibility", SocialSettingsActivity.ONLINE_VISIBILITY)
                    else -> menuCl.logItemSelected(event.toString())
                }
            }
        }
    }

    /** The handle interstitial, for the current profile. */
    fun openGameIdentity() {
        menuCl?.logItemSelected("gameIdentity")
        val profile = viewModel.currentProfile
        // With no current profile, both the avatar URL and the name are null.
        InterstitialDialogFragment.newInstance(profile?.avatarUrl, profile?.profileName)
            .show(activity.fragmentManager, InterstitialDialogFragment.TAG)
    }

    fun openCommunityGuidelines() = openUrl("communityGuidelines", R.string.menu_community_guidelines_url)

    fun openAccountSetting(fragment: Fragment?) = openUrl("account", R.string.menu_account_url)

    fun openHelp() = openUrl("help", R.string.menu_help_url)

    /** Signs the profile out: the user agent forgets it and every SDK screen closes. */
    fun openSignOut() {
        menuCl?.logItemSelected("signOut")
        val agent = NetflixPlatformProvider.netflixPlatform?.agentRegistry?.getAgent(UserAgent::class.java)
        (agent as? UserAgentImpl)?.signOut()
        activity.sendFinishNetflixActivitiesBroadcast()
    }

    /** No profile selector screen exists yet: the item is logged only. */
    fun openProfileSelector() {
        menuCl?.logItemSelected("profileSelector")
    }

    fun openFriends(menuCl: MenuCL) {
        menuCl.logItemSelected("friends")
        FriendsListActivity.start(activity)
    }

    /** The profile settings' blocked players list or online visibility setting. */
    fun openSocialSettings(item: String, screen: String) {
        menuCl?.logItemSelected(item)
        SocialSettingsActivity.start(activity, screen)
    }

    /** A game of the game page opens its details page. */
    fun openGameDetails(menuCl: MenuCL, game: GraphQLGame) {
        menuCl.logItemSelected("game:${game.id}")
        // The log uses game.id, while the launch uses the game id from the game's tracking info.
        // The tracking info passed on is an empty JSON object.
        DeepLinkLauncher.launchGdpActivity(activity, game.trackingInfo.gameId, null, TrackingInfo { JSONObject() })
    }

    fun openAchievements(menuCl: MenuCL) {
        menuCl.logItemSelected("achievements")
        AchievementsActivity.start(activity)
    }

    fun closeMenu() {
        // Logged as a hide command instead of the default select, then the activity finishes.
        menuCl?.logItemSelected("close", CommandValue.HideCommand)
        activity.finish()
    }

    /** Opens the handle interstitial first when the profile must create its handle. */
    fun checkForceHandleCreation(): Boolean {
        if (!viewModel.isHandleCreationForced()) return false
        // The flag is stored before the dialog opens, so the next check returns false even if the
        // dialog is dismissed at once.
        viewModel.onHandleCreationFlowShown()
        openGameIdentity()
        return true
    }

    private fun openUrl(item: String, urlRes: Int) {
        menuCl?.logItemSelected(item)
        // The URL comes from a string resource and opens with ACTION_VIEW in whichever app handles
        // it.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlRes))))
    }
}
