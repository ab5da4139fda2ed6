/*
 * Builds the menu's settings view model from the four dependencies the factory holds. Each create
 * call returns a new MenuSettingsViewModel over the same objects, and the ViewModelProvider
 * decides when to call it.
 */
package com.netflix.mediaclient.ui.menu

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.social.ui.SocialRepo
import kotlin.reflect.KClass

/** Creates the menu's [MenuSettingsViewModel] over its repositories. */
class MenuSettingsViewModelFactory(
    private val achievementsRepo: AchievementsRepo,
    private val dataSource: SocialRepo,
    private val discoveryCl: DiscoveryClImpl,
    private val preferences: SharedPreferences,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // Passes when the requested class is MenuSettingsViewModel or one of its supertypes, such
        // as ViewModel. Any other class makes require throw IllegalArgumentException with this
        // message.
        require(modelClass.java.isAssignableFrom(MenuSettingsViewModel::class.java)) { "Unknown ViewModel class $modelClass" }
        return MenuSettingsViewModel(achievementsRepo, dataSource, discoveryCl, preferences) as T
    }
}
