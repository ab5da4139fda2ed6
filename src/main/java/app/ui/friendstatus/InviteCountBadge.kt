/*
 * Shows the incoming invite count as a badge at least 19 dp tall. A custom layout step widens
 * narrow content to a square, and drawBehind then paints a rounded rectangle over the measured
 * size, so one digit gives a circle and more digits give a pill.
 */
package app.ui.friendstatus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import app.text.RenderThemedText
import typography.TextStyles
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.util.withTestTag

@Composable
internal fun InviteCountBadge(count: Int, modifier: Modifier = Modifier) {
    // Resolved during composition and captured by the drawBehind lambda below.
    val color = TokenColors.resolveComposeColor(colorToken = Token.Color.BadgeBackground)
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .defaultMinSize(minWidth = 19.dp)
            .heightIn(min = 19.dp)
            // Uses the intrinsic height so the badge is never narrower than it is tall.
            .layout { measurable, constraints ->
                // The text's height becomes the minimum width. A 12 by 19 count is measured as a
                // 19 by 19 square, while a 30 by 19 count stays 30 by 19.
                val h = measurable.minIntrinsicHeight(constraints.maxWidth)
                    .coerceIn(constraints.minHeight, constraints.maxHeight)
                // Capping at maxWidth keeps the new minWidth no larger than maxWidth, which
                // Constraints.copy requires.
                val w = maxOf(constraints.minWidth, h).coerceAtMost(constraints.maxWidth)
                // Only the width is widened; the height constraints pass through unchanged.
                val p2 = measurable.measure(constraints.copy(minWidth = w))
                layout(p2.width, p2.height) {
                    p2.place(0, 0)
                }
            }
            .drawBehind {
                // The corner radius is half the width, so a 19 by 19 badge is drawn as a circle of
                // radius 9.5.
                drawRoundRect(
                    color = color,
                    topLeft = Offset.Zero,
                    size = size,
                    cornerRadius = CornerRadius(x = size.width / 2f, y = size.width / 2f),
                )
            },
    ) {
        // Two dp of side padding keeps the digits clear of the rounded ends, and the test tag lets
        // UI tests find the count.
        RenderThemedText("$count", modifier = Modifier.padding(horizontal = 2.dp).align(Alignment.Center).withTestTag("test_tag_incoming_invite_count"), textStyle = TextStyles.Variant.BadgeCount)
    }
}
