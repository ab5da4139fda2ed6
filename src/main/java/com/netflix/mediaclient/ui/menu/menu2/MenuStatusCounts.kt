/*
 * Draws a count as one row: an 8dp dot in the online status colour, a 4dp gap, then the number in
 * body text on a single line. The dot and the text are centred vertically. The number is the plain
 * decimal text of count, so 0 or a negative value prints as it stands.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.RenderThemedText
import app.ui.theme2.TokenColors.tokenColor
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.Circle
import typography.TextStyles

/** How many friends are in voice chat, beside the friends item: an online dot and the number. */
@Composable
fun MenuStatusCounts(count: Int, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Circle(tokenColor(Token.Color.StatusOnline), Modifier.size(8.dp))
        Spacer(Modifier.width(4.dp))
        RenderThemedText(text = count.toString(), style = TextStyles.BodyTextStyle, maxLines = 1)
    }
}
