/*
 * Exercises the achievement store end to end on a Robolectric application: rows are inserted,
 * moved to a new state, given retry counts, read back in several ways and deleted. Each retry
 * increment names a state and counts only when the row is in that state, so the order of the calls
 * matters.
 */
package achievements

import com.netflix.games.progression.achievements.db.AchievementEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AchievementDbManagerTest {
    /**
     * Builds a row for player "p" whose title is derived from the name and whose other fields are
     * fixed, so two rows differ only by name, state and the trailing ordering value; both retry
     * counters start at 0.
     */
    private fun entry(name: String, state: AchievementState, order: Int) = AchievementEntry(
        "p", name, "t-$name", null, null, null, null, null, null, 5L, AchievementType.STAT, "kills", 10, state, 0, 0, order,
    )

    // Unlocks change the state; retry counters count only while the row is in the given state.
    @Test
    fun storesStatesAndRetryCounts() = runBlocking {
        val store = AchievementDbManager(RuntimeEnvironment.getApplication())
        store.insertAchievements(listOf(entry("b", AchievementState.LOCKED, 2), entry("a", AchievementState.LOCKED, 1), entry("h", AchievementState.LOCKED_HIDDEN, 3)))
        // The state change must come before the increments, because each increment only counts
        // when the row is in the state it names.
        store.updateState("p", "a", AchievementState.UNLOCKED_NOTIFY_USER)
        store.incrementUnlockRetryCount("p", "a", AchievementState.UNLOCKED_NOTIFY_USER)
        store.incrementUnlockRetryCount("p", "a", AchievementState.LOCKED) // other state: no change
        store.incrementNotifyRetryCount("p", "a", AchievementState.UNLOCKED_NOTIFY_USER)
        store.incrementNotifyRetryCount("p", "a", AchievementState.UNLOCKED_NOTIFY_USER)

        // Only the increments made in UNLOCKED_NOTIFY_USER counted, so unlock = 1 and notify = 2,
        // while the ordering value 1 is kept.
        assertEquals(entry("a", AchievementState.UNLOCKED_NOTIFY_USER, 1).copy(unlockRetryCount = 1, notifyRetryCount = 2), store.getAchievement("p", "a"))
        // The rows were inserted as b, a, h but come back as a, b, h, which matches their ordering
        // values 1, 2, 3.
        assertEquals(listOf("a", "b", "h"), store.getAchievements("p").map { it.name })
        assertEquals(listOf("b", "h"), store.getAchievementsInStates("p", listOf(AchievementState.LOCKED, AchievementState.LOCKED_HIDDEN)).map { it.name })
        assertEquals(listOf("a"), store.getAchievementNames("p", AchievementState.UNLOCKED_NOTIFY_USER))
        // Only b (LOCKED) and a (UNLOCKED_NOTIFY_USER) match; h is LOCKED_HIDDEN and is not
        // counted, giving 2.
        assertEquals(2, store.countAchievements("p", listOf(AchievementState.LOCKED, AchievementState.UNLOCKED_NOTIFY_USER)))
        store.deleteAchievement("p", "a")
        assertNull(store.getAchievement("p", "a"))
    }
}
