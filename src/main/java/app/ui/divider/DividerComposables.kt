/*
 * Draws a one-dp divider line, in the theme's divider colour, centred inside a box the caller
 * sizes. The orientation decides whether the line stretches across the width or the height. The
 * style picks between the high and low divider colour tokens.
 */
package app.ui.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors.resolveColor
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    orientation: Orientation = Orientation.Horizontal,
    style: DividerStyle = DividerStyle.High,
    theme: Theme = ThemeCompositionLocal.current
) {
    // Only High maps to DividerHigh; every other DividerStyle value falls through to DividerLow.
    val strokeColor = when (style) {
        DividerStyle.High -> Token.Color.DividerHigh.color
        else -> Token.Color.DividerLow.color
    }

    // The caller's modifier sizes this outer box, so the line's length is the space it allows.
    Box(
        modifier = modifier
    ){
        // A one-dp line centered in the box, stretched along the axis picked by the orientation
        val lineModifier: Modifier = when (orientation) {
            Orientation.Horizontal -> Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .height(1.dp)
            Orientation.Vertical -> Modifier
                .align(Alignment.Center)
                .fillMaxHeight()
                .width(1.dp)
        }
        // The colour token is resolved against the theme passed in, which defaults to the current
        // composition theme.
        Box(
            modifier = lineModifier
                .background(
                    color = resolveColor(theme, strokeColor),
                )
        )
    }
}
