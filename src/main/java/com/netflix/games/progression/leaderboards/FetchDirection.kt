/*
 * Exactly two values; a page fetch pairs one of them with its cursor.
 */
package com.netflix.games.progression.leaderboards

/**
 * Which way a leaderboard page is fetched from its cursor.
 */
enum class FetchDirection {
    BEFORE,
    AFTER,
}
