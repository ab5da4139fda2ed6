/*
 * socialAvatar stacks a status dot and the player's picture in one Box. imageAvatar loads the
 * picture from the player's URL, and if loading fails, FallbackLetterContent draws letterAvatar
 * instead. The size value goes down through all three calls and picks the box, badge, padding and
 * text style. The image is drawn after the dot, so it sits above it. A cutout clip clears the
 * image where the dot is, so the dot shows through.
 */
package app.social.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.presence.PlayerAvailability
import app.social.model.SocialPlayer
import app.social.db.ConnectionState
import app.text.RenderThemedText as ThemedTextWithDefaults
import typography.TextStyles
import app.ui.friendstatus.FriendStatusDot
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.UrlImage

/**
 * The big values apply for ContentRenderer.Big and the small ones for any other size. The padding
 * moves the image in from the top-start corner, where the dot is drawn.
 */
val bigPadding = 4.dp
val smallPadding = 3.dp
val bigBadgeSize = 17.dp
val smallBadgeSize = 11.dp

@Composable
fun letterAvatar(
    letter: Char,
    modifier: Modifier = Modifier,
    size: ContentRenderer = ContentRenderer.Mini
) {
    val neutralColor = TokenColors.resolveComposeColor(Token.Color.Neutral.Base)
    Box(
        modifier = modifier.background(neutralColor),
        contentAlignment = Alignment.Center
    ) {
        // Only Big gets the custom 44sp heading style; every other size falls back to BodyMedium.
        val textStyle = when (size) {
            ContentRenderer.Big -> TextStyles(
                cdsName = "custom-display-large",
                role = TextStyles.Role.HEADING,
                family = TextStyles.Family.NETFLIX_SANS,
                weight = 500,
                fontSizeSp = 44,
                lineHeightSp = 55
            )
            else -> TextStyles.Preset.BodyMedium
        }
        ThemedTextWithDefaults(
            text = letter.uppercase(),
            modifier = Modifier.align(Alignment.Center),
            color = Token.Color.Text.Primary,
            style = textStyle
        )
    }
}

@Composable
fun imageAvatar(
    socialPlayer: SocialPlayer,
    modifier: Modifier = Modifier,
    size: ContentRenderer = ContentRenderer.Mini
) {
    // The error slot passes its own receiver as the scope, so the fallback can size itself to this
    // image's box.
    UrlImage(
        url = socialPlayer.imageUrl,
        contentDescription = socialPlayer.name,
        modifier = modifier,
        error = { throwable ->
            FallbackLetterContent(
                socialPlayer = socialPlayer,
                size = size
            ).renderFallback(this, throwable)
        },
        contentScale = ContentScale.Crop
    )
}

@Composable
fun socialAvatar(
    socialPlayer: SocialPlayer,
    modifier: Modifier = Modifier,
    size: ContentRenderer = ContentRenderer.Mini
) {
    val isBig = size == ContentRenderer.Big
    // Both checks must hold, so the dot is only shown with Online.
    val isOnline = socialPlayer.connectionState == ConnectionState.CONNECTED &&
        socialPlayer.availability == PlayerAvailability.Online
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // This comes first in the Box, so the image added below is drawn on top of the dot.
        if (isOnline) {
            FriendStatusDot(
                modifier = Modifier.size(if (isBig) bigBadgeSize else smallBadgeSize),
                friendStatus = socialPlayer.availability,
            )
        }
        val avatarShape = RoundedCornerShape(8.dp)
        // When online, the avatar gets a cutout where the status dot sits
        val contentModifier = when (isBig) {
            true -> if (isOnline) {
                // Each clip intersects with the previous one, so the visible area is the rounded
                // rectangle minus the hole.
                Modifier.size(100.dp).clip(avatarShape).clip(BigCutoutShape)
            } else {
                Modifier.size(100.dp).clip(avatarShape)
            }
            false -> if (isOnline) {
                Modifier.size(48.dp).clip(RoundedCornerShape(4.dp)).clip(MiniCutoutShape)
            } else {
                Modifier.size(48.dp).clip(RoundedCornerShape(4.dp))
            }
        }
        // The padding wraps the fixed size, so the whole avatar measures 108dp for Big (100 + 2×4)
        // and 54dp otherwise (48 + 2×3).
        imageAvatar(
            socialPlayer = socialPlayer,
            modifier = Modifier.padding(if (isBig) bigPadding else smallPadding).then(contentModifier),
            size = size
        )
    }
}
