/*
 * Maps combinations of achievement flags to AchievementState values and answers questions about a
 * state's numeric value. The group lists and the value map are read straight from
 * AchievementState, so each check here compares inState.value against one of those shared lists or
 * against a single fixed number. The class keeps no state of its own.
 */
package achievements

class AchievementStateHelper private constructor() {
    fun firstGroupValues(): List<Int> {
        return AchievementState.firstGroup;
    }

    /**
     * The flags are checked in a fixed order: hidden, then notified, then locked. For example,
     * isHidden=false, isNotified=true, isLocked=true gives UNLOCKED_NOTIFIED, because notified is
     * tested before locked. Reordering these ifs changes results like this one.
     */
    fun fromFlags(isHidden: Boolean, isLocked: Boolean, isNotified: Boolean): AchievementState {
        if (isHidden) {
            return AchievementState.LOCKED_HIDDEN;
        }
        if (isNotified) {
            return AchievementState.UNLOCKED_NOTIFIED;
        }
        if (isLocked) {
            return AchievementState.LOCKED;
        }
        return AchievementState.UNLOCKED_NOTIFY_USER;
    }

    fun hasValueFive(inState: AchievementState): Boolean {
        return inState.value == 5;
    }

    fun secondGroupValues(): List<Int> {
        return AchievementState.secondGroup;
    }

    fun hasValueThree(inState: AchievementState): Boolean {
        return inState.value == 3;
    }

    fun thirdGroupValues(): List<Int> {
        return AchievementState.thirdGroup;
    }

    fun hasValueFour(inState: AchievementState): Boolean {
        return inState.value == 4;
    }

    fun statesByValue(): Map<Int, AchievementState> {
        return AchievementState.statesByValue;
    }

    /**
     * This goes through firstGroupValues(), while isInFourthGroup reads
     * AchievementState.fourthGroup directly. Both test membership of inState.value in the same
     * way.
     */
    fun isInFirstGroup(inState: AchievementState): Boolean {
        return firstGroupValues().contains(inState.value);
    }

    fun isInSecondGroup(inState: AchievementState): Boolean {
        return secondGroupValues().contains(inState.value);
    }

    fun isInFourthGroup(inState: AchievementState): Boolean {
        return AchievementState.fourthGroup.contains(inState.value);
    }

    fun hasValueSix(inState: AchievementState): Boolean {
        return inState.value == 6;
    }

    fun isInThirdGroup(inState: AchievementState): Boolean {
        return thirdGroupValues().contains(inState.value);
    }
}
