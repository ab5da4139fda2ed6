/*
 * Draws a Compose tooltip bubble: a rounded rectangle with a small triangular notch on one edge.
 * HawkinsTooltip puts themed text in a padded inner Box. The outer Box gets a shadow and a
 * background, each built from notchShape. notchShape passes the measured size and layout direction
 * to drawNotchPath. That function adds the rounded rectangle first, then a triangle whose edge and
 * offset come from the placement and, for side notches, from layout direction.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import app.text.RenderThemedText
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import typography.TextStyles

private lateinit var pathCheckMessage: String
private lateinit var textArgCheckMessage: String
private lateinit var placementArgCheckMessage: String
private lateinit var directionCheckMessage: String
private lateinit var notchPlacementCheckMessage: String
private lateinit var placementCheckMessage: String
private lateinit var densityCheckMessage: String
private lateinit var textParamCheckMessage: String

// Decodes the parameter check messages when the file class is loaded.
private val stringsReady = initStrings(false)

/**
 * Renders the tooltip bubble, with its text in the emphasized style when highlighted is true and
 * the standard style otherwise. Background and text colours are resolved from the given theme,
 * which defaults to the composition-local theme.
 */
@Composable
fun HawkinsTooltip(
    text: String,
    placement: HawkinsTooltipNotchPlacement,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    theme: Theme = ThemeCompositionLocal.current,
) {
    // Density is read here so the shape can convert its dp sizes to pixels for the current screen.
    val density = LocalDensity.current

    // The shadow and the background both get a shape from the same placement and density, so the
    // shadow follows the notch outline. With clip set to false, the content is not clipped to that
    // outline.
    Box(
        modifier = modifier
            .shadow(
                elevation = 8.dp,
                shape = notchShape(placement, density),
                clip = false,
                ambientColor = TokenColors.resolveComposeColor(Token.Color.Shadow),
            )
            .background(
                TokenColors.resolveColor(theme, Token.Color.TooltipBackground),
                notchShape(placement, density),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // This padding sets the gap between the text and the bubble edge, so the bubble's size
        // comes from the text plus 16dp on each side and 10dp above and below.
        Box(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        ) {
            RenderThemedText(
                text = text,
                themedColor = Token.Color.TooltipText,
                theme = theme,
                typography = if (highlighted) TextStyles.Emphasized else TextStyles.Standard,
            )
        }
    }
}

/**
 * When reset is true, the assignments run once through the nested call and then again below. The
 * result is the same set of values either way.
 */
fun initStrings(reset: Boolean) {
    if (reset) {
        initStrings(false)
    }
    notchPlacementCheckMessage = HawkinsTooltipPopupPositionProvider.decodeString("")
    placementCheckMessage = HawkinsTooltipPopupPositionProvider.decodeString("")
    placementArgCheckMessage = HawkinsTooltipPopupPositionProvider.decodeString("")
    pathCheckMessage = HawkinsTooltipPopupPositionProvider.decodeString("")
    textArgCheckMessage = HawkinsTooltipPopupPositionProvider.decodeString("")
    textParamCheckMessage = HawkinsTooltipPopupPositionProvider.decodeString("")
    directionCheckMessage = HawkinsTooltipPopupPositionProvider.decodeString("")
    densityCheckMessage = HawkinsTooltipPopupPositionProvider.decodeString("")
}

/**
 * The lambda runs with the Path as its receiver and is given each layout size and direction, so
 * the outline is recomputed whenever the bubble is resized or mirrored.
 */
fun notchShape(
    placement: HawkinsTooltipNotchPlacement,
    density: Density,
): GenericShape {
    return GenericShape { size, direction ->
        drawNotchPath(density, placement, this, size, direction)
    }
}

/**
 * Adds the bubble outline to path in pixel coordinates, with the origin at the top-left of size.
 */
fun drawNotchPath(
    density: Density,
    placement: HawkinsTooltipNotchPlacement,
    path: Path,
    size: Size,
    direction: LayoutDirection,
) {
    // The x value is half the notch base and the y value is how far the notch sticks out. At
    // density 2 both are 12px, so the base spans 24px.
    val notchSize = with(density) { Size(6.dp.toPx(), 6.dp.toPx()) }
    val width = size.width
    val height = size.height
    val cornerRadius = with(density) { 4.dp.toPx() }

    // The rounded body covers the full size. The notch added below is a separate triangle drawn
    // outside these bounds.
    path.addRoundRect(RoundRect(0f, 0f, width, height, cornerRadius, cornerRadius))

    when (placement) {
        HawkinsTooltipNotchPlacement.TopStart,
        HawkinsTooltipNotchPlacement.TopCenter,
        HawkinsTooltipNotchPlacement.TopEnd,
         -> {
            // The factor is the notch's centre as a share of the width. For example, with TopEnd
            // and a width of 200px at density 2, the apex is at x=176 and y=-12, and the base runs
            // from x=164 to x=188.
            val placementFactor = when (placement) {
                HawkinsTooltipNotchPlacement.TopStart -> 0.12f
                HawkinsTooltipNotchPlacement.TopCenter -> 0.5f
                HawkinsTooltipNotchPlacement.TopEnd -> 0.88f
                else -> 0.12f
            }
            // The apex has a negative y value, so the triangle points up, away from the body.
            path.moveTo(width * placementFactor - notchSize.width, 0f)
            path.lineTo(width * placementFactor, -notchSize.height)
            path.lineTo(width * placementFactor + notchSize.width, 0f)
        }

        HawkinsTooltipNotchPlacement.BottomStart,
        HawkinsTooltipNotchPlacement.BottomCenter,
        HawkinsTooltipNotchPlacement.BottomEnd,
         -> {
            val placementFactor = when (placement) {
                HawkinsTooltipNotchPlacement.BottomStart -> 0.12f
                HawkinsTooltipNotchPlacement.BottomCenter -> 0.5f
                HawkinsTooltipNotchPlacement.BottomEnd -> 0.88f
                else -> 0.12f
            }
            // This mirrors the top case. The base lies on the bottom edge and the apex sits one
            // notch height below it.
            path.moveTo(width * placementFactor - notchSize.width, height)
            path.lineTo(width * placementFactor, height + notchSize.height)
            path.lineTo(width * placementFactor + notchSize.width, height)
        }

        // Side notches are always centred vertically. They use the half-width for their half-base
        // along y and the height for how far they reach out along x.
        HawkinsTooltipNotchPlacement.StartCenter,
        HawkinsTooltipNotchPlacement.EndCenter,
         -> {
            // True when the notch sits on the right edge once layout direction is applied.
            val isStartPlacement = (placement == HawkinsTooltipNotchPlacement.StartCenter) xor
                (direction == LayoutDirection.Ltr)
            // Example: EndCenter in Rtl gives false xor false, which is false, so the notch is
            // drawn on the left edge at x=0.
            if (isStartPlacement) {
                path.moveTo(width, height * 0.5f - notchSize.width)
                path.lineTo(width + notchSize.height, height * 0.5f)
                path.lineTo(width, height * 0.5f + notchSize.width)
            } else {
                path.moveTo(0f, height * 0.5f - notchSize.width)
                path.lineTo(-notchSize.height, height * 0.5f)
                path.lineTo(0f, height * 0.5f + notchSize.width)
            }
        }
    }
}
