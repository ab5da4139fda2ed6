/*
 * Draws filled and outlined circles on a Canvas and builds two 11dp status dots from them, with
 * colours resolved from theme tokens. The Theme argument of each dot lambda is ignored.
 */
@file:JvmName("StatusDotKt")

package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import app.ui.theme2.TokenColors

@NonRestartableComposable
@Composable
fun Circle(color: Color, modifier: Modifier = Modifier) {
    // With no radius given, drawCircle fills a circle centred in the canvas with radius half the
    // smaller side.
    Canvas(modifier) { drawCircle(color) }
}

@NonRestartableComposable
@Composable
fun Ring(color: Color, thickness: Dp, modifier: Modifier = Modifier) {
    Canvas(modifier) {
        // The stroke is centred on the path, so the radius is shrunk by half the thickness to keep
        // it inside. For 11dp with 2dp, radius 4.5dp puts the outer edge at 5.5dp.
        drawCircle(color, radius = (size.minDimension - thickness.toPx()) / 2, style = Stroke(thickness.toPx()))
    }
}

// Filled 11dp status dot.
internal val filledStatusDot: @Composable (Theme) -> Unit = {
    Circle(TokenColors.resolveComposeColor(Token.Color.statusFill.value), Modifier.size(11.dp))
}

// Outlined 11dp status dot with a 2dp ring.
internal val ringStatusDot: @Composable (Theme) -> Unit = {
    Ring(TokenColors.resolveComposeColor(Token.Color.statusRing.value), 2.dp, Modifier.size(11.dp))
}
