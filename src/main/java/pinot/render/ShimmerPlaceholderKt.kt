/*
 * Draws shimmering placeholder shapes in Compose: rounded boxes with a one-pixel-wide
 * token-coloured border, painted by shimmerBrush, each followed by a 32dp gap. shimmerPlaceholder
 * is a full-width block, and shimmerContentCard puts a half-width bar above the caller's content.
 * In both, the caller's modifier goes to the box, not to the surrounding Column.
 */
package pinot.render

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import app.text.RenderThemedText
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Token.Color
import com.netflix.mediaclient.ui.common.compose.shimmerBrush
import typography.TextStyles

/**
 * Full-width block whose box is 120dp tall, of which the shimmer fills 108dp.
 */
@Composable
fun shimmerPlaceholder(modifier: Modifier = Modifier) {
    Column {
        // The modifiers apply in order, so the 12dp bottom padding is cut out of the 120dp height
        // before clip, border and shimmer, which then cover 108dp and leave 12dp blank.
        Box(
            modifier = modifier
                .height(120.dp)
                .fillMaxWidth()
                .padding(bottom = 12.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(
                    width = 1.dp,
                    color = TokenColors.resolveComposeColor(Color.f_2.e),
                    shape = RoundedCornerShape(6.dp),
                )
                .shimmerBrush(),
        )
        // Trailing gap that separates this placeholder from whatever is laid out after it.
        Spacer(modifier = Modifier.size(32.dp))
    }
}

/**
 * Half-width shimmer bar with the caller's content below it, then the same 32dp gap as
 * shimmerPlaceholder.
 */
@Composable
fun shimmerContentCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column {
        // No height is set here, so the bar takes the height of its text child, while the 4dp top
        // and 6dp bottom padding sit outside the clipped, shimmering area.
        Box(
            modifier = modifier
                .padding(top = 4.dp, bottom = 6.dp)
                .fillMaxWidth(0.5f)
                .clip(RoundedCornerShape(6.dp))
                .border(
                    width = 1.dp,
                    color = TokenColors.resolveComposeColor(Color.f_2.e),
                    shape = RoundedCornerShape(6.dp),
                )
                .shimmerBrush(),
        ) {
            // Empty text is given only to size the bar to whatever RenderThemedText lays out for
            // SectionTextStyle.
            RenderThemedText(
                modifier = Modifier.fillMaxWidth(),
                text = "",
                style = TextStyles.SectionTextStyle,
            )
        }
        // Runs in the Column's scope, so the content stacks under the bar and above the spacer.
        content()
        Spacer(modifier = Modifier.size(32.dp))
    }
}
