/*
 * Checks the extension helpers over a map from PlayerKey actions to LoadingResult. A null map, or
 * a key missing from the map, reads as IdleState. One action in LoadingState disables the actions
 * and the options; a failure leaves actions enabled and pending; a success enables actions but not
 * interaction.
 */
package loading

import app.social.db.PlayerKey
import com.netflix.games.Error
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoadingStatesTest {
    @Test
    fun actionNeverStartedIsIdle() {
        val states: Map<PlayerKey, LoadingResult>? = null
        assertEquals(IdleState, states.statusFor(PlayerKey.BLOCK))
        // A key missing from a non-empty map is idle too.
        assertEquals(IdleState, mapOf(PlayerKey.REPORT to LoadingState).statusFor(PlayerKey.BLOCK))
        assertTrue(states.allIdle())
    }

    @Test
    fun actionUnderWayLocksTheOthers() {
        // One loading entry is enough to lock the others, even with another action idle.
        val loading = mapOf(PlayerKey.ACCEPT_INVITE to LoadingState, PlayerKey.DECLINE_INVITE to IdleState)
        assertTrue(loading.isActionLoading())
        assertFalse(loading.isActionEnabled())
        assertFalse(LoadingStates.canShowOptions(loading))
        assertFalse(loading.allIdle())

        // A failure with any error leaves the action enabled, and it still counts as pending.
        val failed = mapOf(PlayerKey.ACCEPT_INVITE to LoadingFailure(Error(-1)))
        assertTrue(failed.isActionEnabled())
        assertTrue(failed.isInteractionEnabled())
        assertTrue(failed.isActionPending())

        val done = mapOf(PlayerKey.BLOCK to SuccessState(null))
        assertTrue(done.isActionEnabled())
        assertFalse(done.isInteractionEnabled())
    }
}
