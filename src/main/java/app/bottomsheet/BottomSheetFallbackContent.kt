/*
 * Renders the sheet's fallback content by calling BottomSheetFallbackComposables.fallbackPreview.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

internal object BottomSheetFallbackContent {
    @Composable
    fun content(scope: BoxWithConstraintsScope) {
        BottomSheetFallbackComposables.fallbackPreview()
    }
}
