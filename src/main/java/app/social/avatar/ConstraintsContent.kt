/*
 * Draws a card background with a faint 1dp white border, then lays out the player's card on top of
 * it. The layout depends on the available width: it is centred narrowCard below the threshold and
 * wideCard otherwise.
 */
package app.social.avatar

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.social.model.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.max_threshold_for_alternate_bottom_sheet_layout

internal class ConstraintsContent(private val player: SocialPlayer) {
    @Composable
    fun renderContent(scope: BoxWithConstraintsScope) {
        // This is called before either card, so the card draws over the background and its border.
        scope.cardBackground(
            socialPlayer = player,
            modifier = Modifier.border(
                width = 1.dp,
                color = Color.White.copy(alpha = 0.1f),
                shape = RoundedCornerShape(8.dp)
            )
        )
        // The comparison is strict, so a width exactly equal to the threshold gets wideCard.
        if (scope.maxWidth < max_threshold_for_alternate_bottom_sheet_layout) {
            // align is only available inside a Box scope, so it is resolved through the scope
            // passed in.
            val modifier = with(scope) { Modifier.align(Alignment.Center) }
            narrowCard(
                modifier = modifier,
                socialPlayer = player
            )
        } else {
            wideCard(
                socialPlayer = player
            )
        }
    }
}
