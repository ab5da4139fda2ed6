/*
 * Pairs a status with both display variants, so a screen can choose between them by status.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

/** An achievement as the screens show it: its status and what to show while locked or unlocked. */
data class AchievementDetails(
    val name: String,
    val status: AchievementStatus,
    val displayInfo: AchievementDisplayInfo
)

data class AchievementDisplayInfo(val locked: AchievementDisplay, val unlocked: AchievementDisplay)

/**
 * Any field may be null, for example when an entry has no unlocked icon url.
 */
data class AchievementDisplay(val title: String?, val description: String?, val imageUrl: String?)
