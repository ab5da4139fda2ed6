/*
 * Reads and writes achievements through AchievementDbManager, using userAgent both for the current
 * player id and for GraphQL calls. fetchAchievements always syncs first, while
 * unlockAchievementNow syncs only when the achievement is missing locally. syncFromServer rebuilds
 * every listed row with toEntry and carries the local retry counts forward. Results reach the game
 * as a NetflixResult through a callback or as an UnlockResult.
 */
package app.achievements

import achievements.AchievementDbManager
import achievements.AchievementState
import achievements.AchievementType
import android.content.Context
import android.content.Intent
import app.graphql.AchievementUnlockResult
import app.graphql.AchievementsQuery
import app.graphql.UnlockAchievementMutation
import app.graphql.adapters2.Achievement2
import app.graphql.types.UnlockAchievementInput
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.Instant
import java.util.UUID

/**
 * The achievements of the signed-in player: the server's list cached in the local achievements
 * database, unlocks sent to the server with retry counts kept per achievement, and the
 * achievements screen.
 */
class AchievementService(
    private val context: Context,
    private val userAgent: UserAgent,
    private val dbManager: AchievementDbManager,
) {
    /** The result of an unlock: its status and, when OK, the unlocked achievement. */
    data class UnlockResult(val status: AchievementStatus, val achievement: Achievement?)

    /**
     * Refreshes the local copy from the server and hands the game the visible achievements (hidden
     * ones left out) on the main thread. Offline, the local copy answers.
     */
    suspend fun fetchAchievements(scope: CoroutineScope, callback: Callback<List<Achievement>>) {
        /**
         * With no player, the callback gets error code 1 and neither the server nor the database
         * is touched.
         */
        val profileGuid = userAgent.currentPlayerId
        val result: NetflixResult<List<Achievement>> = if (profileGuid == null) {
            NetflixResult.withError(AchievementStatus.ERROR_NOT_LOGGED_IN.code)
        } else {
            // A failed sync is logged and swallowed, so the cached rows can still answer.
            val synced = try {
                syncFromServer(profileGuid)
                true
            } catch (e: Exception) {
                Log.error(TAG, msg = "fetch failed: ${e.message}")
                false
            }
            // Read after the sync, so a successful sync's rows are the ones returned.
            val local = dbManager.getAchievementsInStates(profileGuid, VISIBLE_STATES)
            // Offline with two cached rows, the game gets those two. Offline with none, it gets
            // error code 4. A successful sync with no visible rows gives an empty list, not an
            // error.
            if (synced || local.isNotEmpty()) NetflixResult.withData(local.map(::toAchievement))
            else NetflixResult.withError(AchievementStatus.ERROR_NETWORK.code)
        }
        /**
         * The callback runs on the main thread in the caller's scope, and this function does not
         * wait for it.
         */
        scope.launch(Dispatchers.Main) { callback.onResult(result) }
    }

    /**
     * Unlocks the achievement on the server now. An achievement unknown locally is looked up on
     * the server first; one already unlocked is answered locally. Each failed send adds one to the
     * achievement's unlock retry count, and sends stop once it reaches MAX_UNLOCK_RETRIES.
     */
    suspend fun unlockAchievementNow(achievementName: String): UnlockResult {
        val profileGuid = userAgent.currentPlayerId ?: return UnlockResult(AchievementStatus.ERROR_NOT_LOGGED_IN, null)
        // A row missing locally triggers one sync and a second read. If the row is still missing,
        // a failed sync gives ERROR_NETWORK and a successful one gives ERROR_UNKNOWN_ACHIEVEMENT.
        val entry = dbManager.getAchievement(profileGuid, achievementName)
            ?: runCatching { syncFromServer(profileGuid) }.let { sync ->
                dbManager.getAchievement(profileGuid, achievementName)
                    ?: return UnlockResult(if (sync.isFailure) AchievementStatus.ERROR_NETWORK else AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, null)
            }
        // Both unlocked states answer OK without a request, so a repeated unlock sends nothing.
        if (entry.state.value in AchievementState.secondGroup) {
            return UnlockResult(AchievementStatus.OK, toAchievement(entry))
        }
        // One key for every send of this unlock, so the server counts it once.
        val input = UnlockAchievementInput(listOf(achievementName), UUID.randomUUID().toString())
        // Counting starts from the stored count, so retries add up across calls. With a stored 1
        // and a maximum of 3, at most two sends run; a stored 3 sends nothing and returns
        // ERROR_NETWORK.
        var retries = entry.unlockRetryCount
        while (retries < MAX_UNLOCK_RETRIES) {
            val outcome: AchievementUnlockResult? = try {
                // Only the first unlock result is read. A thrown exception, like a result with
                // none of the three fields set, counts as a failed send.
                userAgent.graphQLRepository.execute(UnlockAchievementMutation(input))
                    .dataAssertNoErrors.achievementUnlocks.firstOrNull()
            } catch (e: Exception) {
                Log.error(TAG, msg = "unlock failed: ${e.message}")
                null
            }
            when {
                outcome?.unlockSuccess != null -> {
                    // Marked UNLOCKED_NOTIFY_USER because the user has not yet been shown this
                    // unlock.
                    dbManager.updateState(profileGuid, achievementName, AchievementState.UNLOCKED_NOTIFY_USER)
                    return UnlockResult(AchievementStatus.OK, dbManager.getAchievement(profileGuid, achievementName)?.let(::toAchievement))
                }
                // Server rejections end the call at once without touching the retry count.
                outcome?.unknownError != null -> return UnlockResult(AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, null)
                outcome?.archivedError != null -> return UnlockResult(AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT, null)
            }
            // Passes the state read before the loop, which is still one of the locked states here.
            dbManager.incrementUnlockRetryCount(profileGuid, achievementName, entry.state)
            retries++
        }
        return UnlockResult(AchievementStatus.ERROR_NETWORK, null)
    }

    /** Opens the achievements screen over the game. */
    fun showAchievementTray() {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an activity.
        val intent = Intent().setClassName(context, ACHIEVEMENTS_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // Stores the server's achievements, keeping each one's local retry counts and a local unlock
    // the server has not confirmed yet.
    internal suspend fun syncFromServer(profileGuid: String) {
        // A failed request throws here before anything is written, leaving the local copy as it
        // was.
        val remote = userAgent.graphQLRepository.execute(AchievementsQuery()).dataAssertNoErrors.ngpAchievements
        val local = dbManager.getAchievements(profileGuid).associateBy { it.name }
        // Local rows the server no longer lists stay in the table, since nothing here deletes.
        dbManager.insertAchievements(remote.map { toEntry(profileGuid, it.achievement, local[it.achievement.name]) })
    }

    private fun toEntry(profileGuid: String, achievement: Achievement2, local: AchievementEntry?): AchievementEntry {
        val definition = achievement.definition?.achievementDefinition
        val status = achievement.status.achievementStatus
        val unlocked = status.unlocked
        // A server unlock always wins. Otherwise a local unlocked state is kept, then hidden or
        // plain locked applies. For example, server locked with a local UNLOCKED_NOTIFY_USER stays
        // UNLOCKED_NOTIFY_USER.
        val state = when {
            unlocked != null -> if (unlocked.markedReadAt != null) AchievementState.UNLOCKED_NOTIFIED else AchievementState.UNLOCKED_NOTIFY_USER
            local != null && local.state.value in AchievementState.secondGroup -> local.state
            status.locked?.isHidden == true -> AchievementState.LOCKED_HIDDEN
            else -> AchievementState.LOCKED
        }
        // Every synced row is MANUAL, with no stat name and threshold 0. Timestamp text that does
        // not parse as an ISO-8601 instant is stored as null, and a missing definition leaves the
        // texts null and the sort order 0.
        return AchievementEntry(
            profileGuid,
            achievement.name,
            definition?.title,
            definition?.lockedDescription,
            definition?.unlockedDescription,
            definition?.lockedIconUrl?.toString(),
            definition?.unlockedIconUrl?.toString(),
            unlocked?.unlockedAt?.let(::toMillis),
            unlocked?.markedReadAt?.let(::toMillis),
            definition?.createdAt?.let(::toMillis),
            AchievementType.MANUAL,
            null,
            0,
            state,
            local?.unlockRetryCount ?: 0,
            local?.notifyRetryCount ?: 0,
            definition?.lockedSortOrder ?: 0,
        )
    }

    /**
     * An unlocked achievement carries its unlocked description, and a locked one its locked
     * description.
     */
    private fun toAchievement(entry: AchievementEntry): Achievement {
        val unlocked = entry.state.value in AchievementState.secondGroup
        return Achievement(entry.name, entry.title, if (unlocked) entry.unlockedDescription else entry.lockedDescription, unlocked)
    }

    // DateTime values come as ISO-8601 text.
    private fun toMillis(value: Any): Long? = runCatching { Instant.parse(value.toString()).toEpochMilli() }.getOrNull()

    companion object {
        private const val TAG = "nf_achievementService"
        const val MAX_UNLOCK_RETRIES = 3
        private const val ACHIEVEMENTS_ACTIVITY = "com.netflix.mediaclient.ui.achievements.AchievementsActivity"
        // Resolves fourthGroup to LOCKED, UNLOCKED_NOTIFY_USER and UNLOCKED_NOTIFIED, leaving
        // LOCKED_HIDDEN out.
        private val VISIBLE_STATES = AchievementState.fourthGroup.map { AchievementState.statesByValue.getValue(it) }
    }
}
