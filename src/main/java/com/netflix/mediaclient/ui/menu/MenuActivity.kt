/*
 * Chooses at creation between the fragment-based menu and the Compose menu v2. In menu v2 mode it
 * builds the MenuSettingsViewModel, wires a MenuActionHandler to its events, and starts the
 * about-game, achievement and profile loads before setting the content. In fragment mode it only
 * adds MenuFragment and forwards network changes to it.
 */
package com.netflix.mediaclient.ui.menu

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.ui.theme.ThemedContent
import backdrop.ImageBackdropScaffold
import com.netflix.cl.model.AppView
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.progression.achievements.uiInfra.AchievementsRepoProvider
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.menu.menu2.Menu2Screen

/**
 * Hosts the in-game menu (MenuFragment) and passes it the host's network changes; started with
 * [EXTRA_MENU_V2], it shows menu v2 instead.
 */
class MenuActivity : NetflixActivity() {

    /**
     * Found anew on each read. It is null in menu v2 mode, where no MenuFragment is added, so
     * network changes are dropped there.
     */
    private val menu: MenuActivityCallbacks?
        get() = fragmentManager.findFragmentByTag(MenuFragment.TAG) as? MenuActivityCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(EXTRA_MENU_V2, false)) {
            showMenu2()
        } else if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                .replace(android.R.id.content, MenuFragment.newInstance(), MenuFragment.TAG)
                .commitNow()
        }
    }

    /** Menu v2 over the menu's own view model; its items go out through the menu's action handler. */
    private fun showMenu2() {
        val factory = MenuSettingsViewModelFactory(
            AchievementsRepoProvider.provideAchievementsRepo(), MenuSocialRepoProvider.provide(), DiscoveryClImpl(), MenuPreferencesProvider.provide(),
        )
        // The model is scoped to the activity and survives re-creation. However, showMenu2 runs on
        // every onCreate, so a new handler subscribes and the loads repeat each time.
        val model = ViewModelProvider.create(this, factory).get(MenuSettingsViewModel::class)
        MenuActionHandler(model, this).observeMenuSettingsViewModelEvents(
            this, MenuCL(NetflixPlatformProvider.gamePlaySessionId), { model.isLoading.value = true }, { model.isLoading.value = false },
        )
        model.fetchAboutGameInfo(this)
        model.fetchAchievementCount()
        model.refreshProfilesListAsync()
        val images = ImageRepository.getInstance(this)
        setContent { ImageBackdropScaffold(images) { ThemedContent { Menu2Screen(model) } } }
    }

    override fun onNetworkChange() {
        menu?.onNetworkChange()
    }

    override fun getNetflixActivityName() = NetflixActivityStateManager.NetflixActivityName.MenuActivity

    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow

    override fun getUiScreen() = AppView.UNKNOWN

    companion object {
        /** Boolean extra: show menu v2. */
        const val EXTRA_MENU_V2 = "menu_v2"
    }
}
