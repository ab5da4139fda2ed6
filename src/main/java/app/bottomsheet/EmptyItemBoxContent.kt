/*
 * Supplies a composable item slot that emits nothing, whatever box scope and SocialPlayer it
 * receives.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.social.model.SocialPlayer

internal object EmptyItemBoxContent {
    @Composable
    fun content(scope: BoxWithConstraintsScope, player: SocialPlayer) {
    }
}
