/*
 * Forwards the caller's BoxWithConstraintsScope unchanged to BottomSheetBody.content, so the sheet
 * body renders inside that constrained box.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.ui.sheet.BottomSheetBody

internal object BaseBottomSheetContentLambda {
    @Composable
    fun content(scope: BoxWithConstraintsScope) {
        BottomSheetBody.content(scope)
    }
}
