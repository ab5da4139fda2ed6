package com.netflix.games.progression.achievements

/**
 * An achievement of the game, as the SDK hands it to the game.
 */
class Achievement
