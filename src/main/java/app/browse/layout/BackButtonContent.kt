/*
 * Centres an AddFriendsSection in the enclosing box with 12dp side padding and sends
 * OnAddFriendsClick to the handler when it is clicked. The class serves as a composable lambda
 * that takes the box scope. Its companion also holds a string routine that XORs characters against
 * a lazily built shared table.
 */
package app.browse.layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.friends.ui.AddFriendsSection
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import social.events.OnAddFriendsClick

/**
 * Content showing BackButton
 */
class BackButtonContent(private val uiEventHandler: UiEventHandler) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) = scope.run {
        // align comes from the box scope, which is why the body runs inside scope.run.
        val modifier = Modifier
            .align(Alignment.Center)
            .padding(horizontal = 12.dp)
        AddFriendsSection(modifier) {
            uiEventHandler.onUiEvent(OnAddFriendsClick)
        }
    }

    companion object {
        @JvmField
        var charTable: CharArray? = null

        /**
         * XORs each character of [s] with a generated character table, building the table on first use.
         */
        @JvmStatic
        fun decode(s: String): String {
            if (charTable == null) {
                val table = CharArray(32767)
                charTable = table
                var seed = 3
                for (index in 0 until 32767) {
                    // The remainder by 63 of a non-negative sum keeps every table entry between 0
                    // and 62. XOR therefore changes only the low six bits of each character, and
                    // applying decode twice returns the input.
                    seed = (seed + (seed xor index) + 119) % 63
                    table[index] = seed.toChar()
                }
            }
            val table = charTable!!
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            // Inputs may be at most 32767 characters long, since each position indexes the table.
            for (index in s.indices) {
                result[index] = (chars[index].code xor table[index].code).toChar()
            }
            return String(result)
        }
    }
}
