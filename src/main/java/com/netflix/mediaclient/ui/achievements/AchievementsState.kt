/*
 * Holds one achievement list and its flag, plus the item type that pairs an achievement's details,
 * display text and status.
 */
package com.netflix.mediaclient.ui.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementDetails
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementDisplay
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus

/** One achievement list: its items, and whether it shows offline (the view model's loading flag). */
data class AchievementsState(
    val items: List<AchievementItemWrapper> = emptyList(),
    val isLoading: Boolean = false
) {
    /**
     * Aliases the controller reads: achievements is items and offline is isLoading, so a loading
     * state renders dimmed cards.
     */
    val achievements: List<AchievementItemWrapper> get() = items
    val offline: Boolean get() = isLoading
}

/** An achievement with what its card shows for its status. */
data class AchievementItemWrapper(
    val displayInfo: AchievementDisplay,
    val status: AchievementStatus,
    val achievement: AchievementDetails
)
