package com.netflix.games.progression.achievements

/**
 * An achievement of the game, as the SDK hands it to the game: its name, the texts for its
 * current state, and whether the player has unlocked it.
 */
data class Achievement(
    val name: String,
    val title: String?,
    val description: String?,
    val isUnlocked: Boolean,
)
