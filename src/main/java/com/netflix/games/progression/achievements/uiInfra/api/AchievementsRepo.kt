/*
 * Implemented by AchievementsRepoImpl, which AchievementsRepoProvider builds. The screens collect
 * the flow that observeAchievements returns.
 */
package com.netflix.games.progression.achievements.uiInfra.api

import app.achievements2.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import kotlinx.coroutines.flow.Flow

/**
 * The achievements the screens show: the profile's achievements that pass a filter, with the
 * unlocked and total counts. Null until the first read.
 */
interface AchievementsRepo {
    fun observeAchievements(filter: AchievementFilter): Flow<AchievementCount?>
}
