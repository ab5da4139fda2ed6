/*
 * Builds a landscape Compose top app bar with the profile icon in the navigation slot and a logo
 * image in the actions slot, leaving the title slot empty. The logo URL is read from titleFlow
 * with collectAsStateWithLifecycle, so the bar recomposes when a new value arrives while the
 * lifecycle is active. The caller owns scrollBehavior and passes it straight to TopAppBar.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.withTestTag
import kotlinx.coroutines.flow.StateFlow
import app.ui.theme2.TokenColors.tokenColor

/**
 * UI tests use this tag to find the profile icon.
 */
private val navigateTestTag: String = decodeString("")
/**
 * UI tests use this tag to find the logo image.
 */
private val imageTestTag: String = decodeString("")

@Composable
fun DiscoveryToolbarLandscape(
    profileFlow: StateFlow<UserProfile>,
    titleFlow: StateFlow<String?>,
    scrollBehavior: TopAppBarScrollBehavior,
    onNavigate: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Despite the flow's name, its value is used as the image model, not as text.
    val imageUrl by titleFlow.collectAsStateWithLifecycle()
    // The remember keyed on onNavigate gives ProfileIcon the same click lambda across
    // recompositions until onNavigate itself changes.
    TopAppBar(
        title = {},
        modifier = modifier.padding(horizontal = 0.dp),
        navigationIcon = {
            val onClick = remember(onNavigate) { { onNavigate() } }
            ProfileIcon(profileFlow, onClick, Modifier.withTestTag(navigateTestTag))
        },
        actions = {
            // Logo image loaded from the URL emitted by titleFlow
            Box(modifier = Modifier.fillMaxHeight()) {
                // ContentScale.Fit scales the logo to fit entirely inside the fixed 70 by 30 dp
                // box while keeping its aspect ratio.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.Center)
                        .size(70.dp, 30.dp)
                        .withTestTag(imageTestTag),
                    contentScale = ContentScale.Fit
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = tokenColor(Token.Color.toolbarBackground.value)
        ),
        scrollBehavior = scrollBehavior
    )
}
