/*
 * Draws the error fallback for imageAvatar: a letter avatar with the player's initial, filling the
 * failed image's box.
 */
package app.social.avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.social.model.SocialPlayer

internal class FallbackLetterContent(
    private val socialPlayer: SocialPlayer,
    private val size: ContentRenderer
) {
    @Composable
    fun renderFallback(
        scope: BoxScope,
        error: Throwable
    ) {
        // matchParentSize fills the box without changing how the box measures itself.
        val modifier = with(scope) { Modifier.matchParentSize() }
        // A null or empty name both give '-'.
        val letter = socialPlayer.name?.firstOrNull() ?: '-'
        letterAvatar(
            letter = letter,
            modifier = modifier,
            size = size
        )
    }
}
