package com.netflix.games.progression.achievements.uiInfra.api.models

/** How many of the profile's achievements are unlocked, out of how many, and the achievements. */
data class AchievementCount(
    val unlocked: Int,
    val total: Int,
    val achievements: List<AchievementDetails> = emptyList()
)
