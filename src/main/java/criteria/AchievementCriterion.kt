/*
 * Each criterion tests an AchievementStatus by its subtype alone: LockedCriterion matches Locked
 * and UnlockedCriterion matches Unlocked. The interface is sealed, so its implementations live
 * only in this module and package.
 */
package criteria

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus

/** One criterion of an AchievementFilter: an achievement passes the filter when any criterion matches. */
sealed interface AchievementCriterion {
    fun matches(status: AchievementStatus): Boolean
}

object LockedCriterion : AchievementCriterion {
    override fun matches(status: AchievementStatus) = status is AchievementStatus.Locked
}

object UnlockedCriterion : AchievementCriterion {
    override fun matches(status: AchievementStatus) = status is AchievementStatus.Unlocked
}
