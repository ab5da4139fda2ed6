/*
 * Used by AchievementInsertionAdapter to bind the type and state columns as integers.
 */
package achievements

/**
 * Column values of the achievement enums: the type's ordinal and the state's value.
 */
class AchievementConverters {
    fun fromType(type: AchievementType): Int = type.ordinal

    fun fromState(state: AchievementState): Int = state.value
}
