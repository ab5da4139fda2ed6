/*
 * Does for the decline-invite action what the accept-invite lambda does for accepting, resetting
 * it when the UI is visible and its loading state is a failure. The companion adds a lazily built
 * character table and a routine that transforms a string one character at a time against it.
 */
package app.friends.ui

import androidx.compose.runtime.MutableState
import app.social.db.PlayerKey
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import loading.LoadingFailure
import loading.LoadingResult
import loading.LoadingStates
import app.social.model.SocialPlayer
import social.events.OnResetPlayerActionState

class DeclineInviteLambda(
    private val friendsByKey: ImmutableMap<PlayerKey, LoadingResult>?,
    private val eventHandler: UiEventHandler,
    private val config: SocialPlayer,
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visibleState.value &&
            friendsByKey?.let { LoadingStates.stateFor(it, PlayerKey.DECLINE_INVITE) } is LoadingFailure
        ) {
            eventHandler.onUiEvent(OnResetPlayerActionState(config.playerId, PlayerKey.DECLINE_INVITE))
        }
    }

    companion object {
        // XOR key table, built on first use
        @JvmField
        var keyTable: CharArray? = null

        @JvmStatic
        fun decode(s: String): String {
            if (keyTable == null) {
                // The table has 32767 entries, so decode accepts strings of at most that length; a
                // longer one throws ArrayIndexOutOfBoundsException.
                keyTable = CharArray(32767)
                var value = 3
                for (i in 0 until 32767) {
                    // Each entry depends on the previous value and the index. Since the sum is
                    // positive, the modulo keeps every entry between 0 and 62.
                    value = (value + (value xor i) + 27) % 63
                    keyTable!![i] = value.toChar()
                }
            }
            // Empty input gives an empty string.
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in 0 until s.length) {
                // result[i] starts as char 0, so each output character is the input code XORed
                // with the table entry at the same index.
                result[i] = (result[i].code + (chars[i].code xor keyTable!![i].code)).toChar()
            }
            return String(result)
        }
    }
}
