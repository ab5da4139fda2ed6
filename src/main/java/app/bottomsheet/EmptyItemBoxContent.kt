package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import social.player.SocialPlayer

internal object EmptyItemBoxContent {
    /**
     * Draws nothing for any player, so the item slot stays empty.
     */
    @Composable
    fun content(scope: BoxWithConstraintsScope, player: SocialPlayer) {
    }
}
