/*
 * Builds a flow that emits once per collection. It looks up the current player and syncs the store
 * when possible. It then reads the stored entries whose states are in fourthGroup, converts each
 * one to AchievementDetails, and emits one AchievementCount. The flow runs on Dispatchers.IO.
 */
package com.netflix.games.progression.achievements.uiInfra

import achievements.AchievementDbManager
import achievements.AchievementState
import android.content.Context
import app.achievements.AchievementService
import app.achievements2.AchievementFilter
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementDetails
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementDisplay
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementDisplayInfo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ConnectivityUtils
import criteria.AchievementCriterion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The achievements of the current profile from the local achievements store, which the
 * achievements service first fills from the server when the device is online. Hidden achievements
 * are left out; the counts cover every achievement the user may see, the list only those that pass
 * the filter.
 */
class AchievementsRepoImpl(
    private val context: Context,
    private val store: AchievementDbManager,
    private val user: () -> UserAgent?
) : AchievementsRepo {

    override fun observeAchievements(filter: AchievementFilter): Flow<AchievementCount?> = flow {
        // The user is read on every collection, so collecting again picks up a changed profile.
        val agent = user()
        val guid = agent?.currentPlayerId
        // synced from the server as the game's getAchievements syncs them; the store answers either way
        if (guid != null && ConnectivityUtils.isConnected(context)) {
            // Any exception from the sync is dropped.
            runCatching { AchievementService(context, agent, store).syncFromServer(guid) }
        }
        // Without a player id, the counts are 0 of 0 and the list is empty. getValue throws if a
        // fourthGroup value has no entry in statesByValue.
        val entries = if (guid == null) emptyList()
        else store.getAchievementsInStates(guid, AchievementState.fourthGroup.map { AchievementState.statesByValue.getValue(it) })
        val all = entries.map { it.toDetails() }
        // Categories that are not AchievementCriterion are ignored, and with none left the list is
        // empty while the counts stay. For example, five entries with two unlocked and only a
        // criterion matching Locked give 2 of 5, listing the three locked ones.
        val criteria = filter.categories.filterIsInstance<AchievementCriterion>()
        emit(
            AchievementCount(
                unlocked = all.count { it.status is AchievementStatus.Unlocked },
                total = all.size,
                achievements = all.filter { item -> criteria.any { it.matches(item.status) } }
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * An entry is Unlocked when its state's value is in secondGroup; the unlock time it carries
     * may be null. Both displays share the one title.
     */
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
