/*
 * Six request kinds; each constant's name is the logged value, so renaming one changes the written
 * data.
 */
package com.netflix.cl.model.game;

/**
 * The leaderboard request a leaderboard event belongs to; written by name.
 */
public enum LeaderboardService {
    getLeaderboardInfo,
    getTopEntries,
    getEntriesAroundCurrentPlayer,
    getMoreEntries,
    getPreviousOccurrence,
    getCurrentPlayerEntry
}
