/*
 * Forwards the box scope unchanged to BottomSheetBody.content, the same body that
 * BaseBottomSheetContentLambda renders.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.ui.sheet.BottomSheetBody

internal object BottomSheetContentLambda {
    @Composable
    fun content(scope: BoxWithConstraintsScope) {
        BottomSheetBody.content(scope)
    }
}
