/*
 * Lays out the social player card from the player's avatar and handle. SocialPlayerCard wraps the
 * content in BoxWithConstraints so the layout code can read the available size. narrowCard builds
 * a Column and wideCard builds a Row, both showing the big avatar and handle with 16dp padding.
 * cardBackground draws the rounded surface behind the content.
 */
package app.social.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.social.model.SocialPlayer
import app.text.RenderThemedText
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Token
import typography.TextStyles

/**
 * The player card of the player sheet: the big avatar and the handle, stacked on narrow screens
 * and side by side on wide ones.
 */
@Composable
fun SocialPlayerCard(socialPlayer: SocialPlayer, modifier: Modifier = Modifier) {
    BoxWithConstraints(modifier = modifier) {
        // The BoxWithConstraints scope is passed in so that renderContent can read the card's
        // incoming constraints.
        ConstraintsContent(socialPlayer).renderContent(this)
    }
}

/** The card's surface, filling the card. */
@Composable
internal fun BoxWithConstraintsScope.cardBackground(socialPlayer: SocialPlayer, modifier: Modifier = Modifier) {
    // matchParentSize sizes the surface to the box after its other children are measured, so the
    // background never makes the card larger.
    Box(
        modifier = modifier
            .matchParentSize()
            .clip(RoundedCornerShape(8.dp))
            .background(TokenColors.resolveComposeColor(Token.Color.Surface)),
    )
}

@Composable
internal fun narrowCard(socialPlayer: SocialPlayer, modifier: Modifier = Modifier) {
    // The avatar and handle are centred horizontally with 8dp between them.
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        socialAvatar(socialPlayer = socialPlayer, size = ContentRenderer.Big)
        RenderThemedText(text = socialPlayer.handle, color = Token.Color.Text.Primary, style = TextStyles.title)
    }
}

@Composable
internal fun wideCard(socialPlayer: SocialPlayer, modifier: Modifier = Modifier) {
    // The handle is centred vertically against the big avatar and sits 16dp to its right.
    Row(
        modifier = modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        socialAvatar(socialPlayer = socialPlayer, size = ContentRenderer.Big)
        RenderThemedText(text = socialPlayer.handle, color = Token.Color.Text.Primary, style = TextStyles.title)
    }
}
