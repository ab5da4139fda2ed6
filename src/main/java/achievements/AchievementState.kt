/*
 * Gives each state a fixed value from 3 to 6, read back through states or statesByValue. It also
 * groups the values into the lists the achievement queries filter on.
 */
package achievements

/**
 * The local state of an achievement; value is what achievement_table.state holds.
 */
enum class AchievementState(val value: Int) {
    LOCKED(3),
    LOCKED_HIDDEN(4),
    UNLOCKED_NOTIFY_USER(5),
    UNLOCKED_NOTIFIED(6);

    /**
     * The array holds indexes 0 to 6 only, so a constant with value 7 or more throws during
     * initialization. For example, states[5] is UNLOCKED_NOTIFY_USER and states[0] is null.
     */
    companion object {
        /** Indexed by value; values with no state are null. */
        @JvmField
        val states: Array<AchievementState?> = arrayOfNulls<AchievementState>(7).also { array ->
            entries.forEach { array[it.value] = it }
        }

        /**
         * getValue on this map throws NoSuchElementException for a value with no state.
         */
        @JvmField
        val statesByValue: Map<Int, AchievementState> = entries.associateBy { it.value }

        /** The locked states. */
        @JvmField
        val firstGroup: List<Int> = listOf(LOCKED.value, LOCKED_HIDDEN.value)

        /** The unlocked states. */
        @JvmField
        val secondGroup: List<Int> = listOf(UNLOCKED_NOTIFY_USER.value, UNLOCKED_NOTIFIED.value)

        /** The state still to be shown to the user. */
        @JvmField
        val thirdGroup: List<Int> = listOf(UNLOCKED_NOTIFY_USER.value)

        /** The states the user may see. */
        @JvmField
        val fourthGroup: List<Int> = listOf(LOCKED.value, UNLOCKED_NOTIFY_USER.value, UNLOCKED_NOTIFIED.value)
    }
}
