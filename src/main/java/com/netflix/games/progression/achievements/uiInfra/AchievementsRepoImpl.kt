package com.netflix.games.progression.achievements.uiInfra

import achievements.AchievementDbManager
import achievements.AchievementState
import app.achievements2.AchievementFilter
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementDetails
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementDisplay
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementDisplayInfo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import criteria.AchievementCriterion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The achievements of the current profile from the local achievements store (which the
 * achievements service fills). Hidden achievements are left out; the counts cover every
 * achievement the user may see, the list only those that pass the filter.
 */
class AchievementsRepoImpl(
    private val store: AchievementDbManager,
    private val profileGuid: () -> String?
) : AchievementsRepo {

    override fun observeAchievements(filter: AchievementFilter): Flow<AchievementCount?> = flow {
        val guid = profileGuid()
        val entries = if (guid == null) emptyList()
        else store.getAchievementsInStates(guid, AchievementState.fourthGroup.map { AchievementState.statesByValue.getValue(it) })
        val all = entries.map { it.toDetails() }
        val criteria = filter.categories.filterIsInstance<AchievementCriterion>()
        emit(
            AchievementCount(
                unlocked = all.count { it.status is AchievementStatus.Unlocked },
                total = all.size,
                achievements = all.filter { item -> criteria.any { it.matches(item.status) } }
            )
        )
    }.flowOn(Dispatchers.IO)

    private fun AchievementEntry.toDetails() = AchievementDetails(
        name = name,
        status = if (state.value in AchievementState.secondGroup) AchievementStatus.Unlocked(unlockTimestamp)
        else AchievementStatus.Locked,
        displayInfo = AchievementDisplayInfo(
            locked = AchievementDisplay(title, lockedDescription, lockedIconUrl),
            unlocked = AchievementDisplay(title, unlockedDescription, unlockedIconUrl)
        )
    )
}
