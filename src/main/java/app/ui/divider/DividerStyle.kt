/*
 * Draws a one-dp horizontal rule whose colour comes from the High or Low divider token resolved
 * against the current theme.
 */
package app.ui.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

/** The divider's emphasis: High draws with DividerHigh, Low with DividerLow. */
enum class DividerStyle { High, Low }

/**
 * An alias of the Compose foundation gesture Orientation, so code in this package can name it
 * without importing it.
 */
typealias Orientation = androidx.compose.foundation.gestures.Orientation

/** A one-dp line across the full width, in the style's divider colour. */
@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    style: DividerStyle = DividerStyle.High,
    theme: Theme = ThemeCompositionLocal.current,
) {
    val token = if (style == DividerStyle.High) Token.Color.DividerHigh else Token.Color.DividerLow
    // The caller's modifier comes first, so its padding or width limits apply before the line
    // takes the full width and 1 dp. The background is added last, so it fills only that 1 dp box.
    Box(modifier.fillMaxWidth().height(1.dp).background(TokenColors.resolveColor(theme, token)))
}
