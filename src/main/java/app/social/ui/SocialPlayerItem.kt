/*
 * Draws one player row: the avatar, then the handle, in a Row centred vertically, 12dp apart, with
 * 8dp padding.
 */
package app.social.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.social.avatar.socialAvatar
import app.social.model.SocialPlayer
import app.text.RenderThemedText
import com.netflix.hawkins.consumer.tokens.Token
import typography.TextStyles

/**
 * A player in a social list row: the small avatar (with the status dot when online) and the
 * player's handle.
 */
@Composable
fun SocialPlayerItem(socialPlayer: SocialPlayer, modifier: Modifier = Modifier) {
    // The padding follows the caller's modifier, so it sits inside any size or background the
    // caller sets.
    Row(
        modifier = modifier.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // No size is passed, so the avatar takes socialAvatar's default size.
        socialAvatar(socialPlayer = socialPlayer)
        RenderThemedText(text = socialPlayer.handle, color = Token.Color.Text.Primary, style = TextStyles.Preset.BodyMedium)
    }
}
