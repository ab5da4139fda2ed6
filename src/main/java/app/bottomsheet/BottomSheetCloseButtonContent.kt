/*
 * Draws the sheet's close button as a standard-style action button.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonComposables
import app.ui.button.ButtonStyle

internal object BottomSheetCloseButtonContent {
    @Composable
    fun content(scope: BoxWithConstraintsScope) {
        // The scope's align exists only inside a box scope, which is why with(scope) wraps the
        // modifier. It centres the 56 dp square, and the thickness is 2 dp.
        ButtonComposables.actionButton(
            modifier = with(scope) { Modifier.size(56.dp).align(Alignment.Center) },
            style = ButtonStyle.Standard,
            thickness = 2.dp,
        )
    }
}
