/*
 * Draws a game card's loading state inside a ConstraintLayout scope. A rounded square backdrop is
 * anchored to the parent, and two empty one-line text bars are stacked 5.dp apart beneath it, all
 * in one placeholder colour.
 */
package app.games.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.text.RenderThemedText
import typography.TextStyles
import com.netflix.nfgsdk.R

/**
 * Draws the loading placeholders of a game card: a square backdrop and two text lines below it.
 */
class PlaceholderRowContent(
    private val scope: ConstraintLayoutScope
) {
    @Composable
    fun drawPlaceholders() {
        with(scope) {
            // The references are created together so that later constraints can point at the
            // backdrop and at the first bar.
            val (placeholderBackdrop, placeholderGameLogo, placeholderTitleAndDescription) = createRefs()
            val placeholderColor = colorResource(R.color.lolomo_row_dark_placeholder)

            // clip comes before background so the fill takes the large rounded corners, and
            // aspectRatio 1.0 keeps the box square.
            Box(
                modifier = Modifier
                    .constrainAs(placeholderBackdrop, ParentAnchorsConstraint::constrainToParent)
                    .clip(CornerShapes.largeCornerShape)
                    .background(placeholderColor)
                    .aspectRatio(1.0f)
            )

            val textStyle = TextStyles.Variant.PLACEHOLDER
            // Empty text with minLines 1 still takes one line's height, giving a bar that spans
            // the parent's width.
            RenderThemedText(
                "",
                Modifier.constrainAs(placeholderGameLogo, BelowReferenceFillConstraint(placeholderBackdrop)::constrainBelowFill).clip(CornerShapes.smallCornerShape).background(placeholderColor),
                style = textStyle,
                maxLines = 1,
                minLines = 1
            )

            // This bar centres under the first one and has no fillToConstraints, so it keeps its
            // own measured width.
            RenderThemedText(
                "",
                Modifier.constrainAs(placeholderTitleAndDescription, BelowReferenceConstraint(placeholderGameLogo)::constrainBelow).clip(CornerShapes.smallCornerShape).background(placeholderColor),
                style = textStyle,
                maxLines = 1,
                minLines = 1
            )
        }
    }
}
