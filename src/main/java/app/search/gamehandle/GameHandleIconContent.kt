/*
 * Supplies the trailing icon for the game handle search field: the wrapper holds one loading
 * result, and its composable draws a 24 dp circular spinner only while that result is the loading
 * state. The companion object separately maps a string to another string of the same length, using
 * a table it fills once and caches.
 */
package app.search.gamehandle

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.button.LoadingSpinner
import app.ui.button.ButtonStyle
import loading.LoadingState
import loading.LoadingResult

internal class GameHandleIconContent(loadingState: LoadingResult) {
    val loadingState = loadingState

    @Composable
    fun GameHandleIcon() {
        // The button is drawn only for LoadingState. Every other loading state leaves the trailing
        // icon slot empty.
        if (this.loadingState == LoadingState) {
            LoadingSpinner(
                modifier = Modifier.size(24.dp).clip(CircleShape),
                style = ButtonStyle.Standard,
                shape = 2.dp
            )
        }
    }

    companion object {
        var charTable: CharArray? = null

        // XORs each character with a lazily generated key table
        fun decode(str: String): String {
            var table = charTable
            if (table == null) {
                // The table is filled on the first call and kept in charTable, so later calls
                // reuse it; input must be no longer than its 32767 entries.
                table = CharArray(32767)
                charTable = table
                var length = table.size
                var next = 3
                var i = 0
                while (i < length) {
                    // Each entry depends on the previous one and its index, and the modulo keeps
                    // every entry between 0 and 62.
                    next = (((106 + next) + (next xor i)) % 63)
                    table[i] = next.toChar()
                    i++
                }
            }
            val result = CharArray(str.length)
            val chars = str.toCharArray()
            var index = 0
            while (index < str.length) {
                // Each character is XORed with the table entry at the same position, so decoding a
                // result again returns the input.
                result[index] = (chars[index].toInt() xor table[index].toInt()).toChar()
                index++
            }
            return String(result)
        }
    }
}
