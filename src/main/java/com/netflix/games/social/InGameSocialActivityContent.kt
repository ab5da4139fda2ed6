/*
 * Builds the Compose UI for InGameSocialActivity. The image repository value feeds the backdrop
 * scaffold, and the themed content shows the social screen for the activity's view model directly,
 * with no background image layer of its own.
 */
package com.netflix.games.social

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import backdrop.ImageBackdropScaffold
import app.browse.layout.SocialScreen
import app.ui.theme.ThemedContent

class InGameSocialActivityContent(
    private val activity: InGameSocialActivity,
) {
    @Composable
    fun Content() {
        ImageBackdropScaffold(activity.imageRepository.value) {
            ThemedContent {
                // Transparent color stops the surface from painting an opaque fill over whatever
                // lies behind it.
                Surface(color = Color.Transparent) {
                    // safeDrawing insets padding keeps the social screen's content out of system
                    // bars and display cutouts.
                    SocialScreen(
                        viewModel = activity.inGameSocialViewModel,
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .windowInsetsPadding(WindowInsets.safeDrawing),
                    )
                }
            }
        }
    }
}
