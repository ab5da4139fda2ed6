/*
 * Holds two composable lambdas, built once, that send receiver-style box content to the fallback
 * preview and to the close button renderer.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

internal object BottomSheetButtonSingletons {
    val fallbackContent: @Composable BoxWithConstraintsScope.() -> Unit = { BottomSheetFallbackContent.content(this) }
    val closeButtonContent: @Composable BoxWithConstraintsScope.() -> Unit = { BottomSheetCloseButtonContent.content(this) }
}
