package achievements

/**
 * How an achievement is unlocked. Stored as the ordinal in achievement_table.achievement_type,
 * so new constants go at the end.
 */
enum class AchievementType {
    /** Unlocked by the game's unlock call. */
    MANUAL,

    /** Unlocked when the stat stat_name reaches stat_threshold_value. */
    STAT,
}
