/*
 * Renders base sheet content for a given player by passing the box scope to
 * BaseBottomSheetComposables.sheetContent.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.social.model.SocialPlayer

internal object BaseBottomSheetContentWithItem {
    @Composable
    fun content(scope: BoxWithConstraintsScope, player: SocialPlayer) {
        BaseBottomSheetComposables.sheetContent(scope)
    }
}
