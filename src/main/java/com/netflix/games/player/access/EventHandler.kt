package com.netflix.games.player.access

/**
 * Handler for player access events.
 */
interface EventHandler
