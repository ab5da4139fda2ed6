/*
 * A constant's name is its logged value; renaming one changes the data.
 */
package com.netflix.cl.model.game;

/**
 * The achievements call an achievement event belongs to; written by name.
 */
public enum AchievementActionType {
    getAchievements,
    unlockAchievement,
    showAchievementsPanel
}
