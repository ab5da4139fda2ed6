/*
 * Each constant's name is the text written into the event.
 */
package com.netflix.cl.model.game;

/**
 * The stats request a stat event belongs to; written by name.
 */
public enum StatsService {
    submitStats,
    getAggregatedStat
}
