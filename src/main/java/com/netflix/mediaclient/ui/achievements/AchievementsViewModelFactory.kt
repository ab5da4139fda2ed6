/*
 * Builds AchievementsViewModel instances for ViewModelProvider and passes each one the repository
 * held by the factory.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo

/**
 * AchievementsViewModelFactory creates an [AchievementsViewModel], which requires a constructor parameter.
 */
class AchievementsViewModelFactory(
    private val repo: AchievementsRepo
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // Accepts only a requested class that AchievementsViewModel can be assigned to, so the
        // cast below returns the requested type; any other class throws IllegalArgumentException.
        if (!modelClass.java.isAssignableFrom(AchievementsViewModel::class.java)) {
            throw IllegalArgumentException(AchievementsEpoxyControllerKt.qTJ(""))
        }
        return (AchievementsViewModel(repo) as T)
    }
}
