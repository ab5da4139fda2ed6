/*
 * Builds the Compose UI for FriendsListActivity in the same layered form. The activity's image
 * repository value feeds the backdrop scaffold, and a full-screen box inside the theme and surface
 * places a stretched blurred portrait image behind the friends screen.
 */
package com.netflix.games.social

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import backdrop.ImageBackdropScaffold
import com.netflix.imageloader.AsyncImage
import app.browse.layout.FriendsScreen
import app.ui.theme.ThemedContent

/**
 * Keeps the activity only so it can read imageRepository and friendsListViewModel while composing.
 */
class FriendsListActivityContent(
    private val activity: FriendsListActivity,
) {
    @Composable
    fun Content() {
        ImageBackdropScaffold(activity.imageRepository.value) {
            ThemedContent {
                Surface {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // Drawn first, so it fills the box behind the friends list. FillBounds
                        // distorts rather than crops when the screen's ratio differs from the
                        // image's.
                        AsyncImage(
                            model =
                                "file:///android_asset/BlurredBoxShot_Portrait.jpg",
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds,
                        )
                        // Inset padding applies only to this child, so the list avoids system bars
                        // and cutouts while the background image still reaches the screen edges.
                        FriendsScreen(
                            viewModel = activity.friendsListViewModel,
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
}
