/*
 * Shows a back-to-game button in a row only when the flag given at construction is set.
 */
package app.ui.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.ui.common.compose.BackToGameButton
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

class BackToGameRow(
    private val showBackToGame: Boolean,
    private val eventHandler: UiEventHandler
) {
    @Composable
    fun RowScope.Content() {
        if (showBackToGame) {
            // The 8 dp end padding keeps a gap between the button and whatever follows it in the
            // row.
            BackToGameButton(
                eventHandler,
                Modifier.padding(end = 8.dp)
            )
        }
    }
}
