/*
 * Exposes one composable lambda, built once, that renders the sheet body through
 * BottomSheetContentLambda.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

internal object BottomSheetContentSingletons {
    val bottomSheetContent: @Composable BoxWithConstraintsScope.() -> Unit = { BottomSheetContentLambda.content(this) }
}
