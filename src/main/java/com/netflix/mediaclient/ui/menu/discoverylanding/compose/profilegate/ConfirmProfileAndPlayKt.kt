/*
 * Draws a centered, rounded button that shows the current profile's avatar next to a
 * confirm-and-play label, plus a preview of it. The profile comes from a StateFlow that is
 * collected with lifecycle awareness, so each new emission recomposes the avatar. Clicking
 * anywhere on the button sends a single OpenContinueToPlay(false) event to the supplied handler,
 * which decides what happens next. The preview wraps the button over a black full-screen box,
 * using a sample profile and the fake handler.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import icon.HawkinsIconImage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.config.SampleConfigFactory.createSampleConfig
import app.text.RenderPlainText
import app.ui.theme2.TokenColors.resolveComposeColor
import typography.TextStyles

// Test tags of the button row, the avatar and the title
private val buttonTestTag: String = decodeString("")
/**
 * These tags are attached through withTestTag so UI tests can find each part on its own.
 */
private val avatarTestTag: String = decodeString("")
private val titleTestTag: String = decodeString("")

/**
 * Preview only: the black backdrop makes the token-colored button visible, since the button's own
 * modifier here has a transparent background.
 */
@Preview
@Composable
fun ConfirmAndPlayPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        // The flow holds one profile built from the sample config, so the avatar URL comes from
        // that config, and clicks go to the fake handler.
        ConfirmProfileAndPlay(
            flow = MutableStateFlow(
                UserProfileImpl(createSampleConfig()),
            ),
            handler = FakeDiscoveryMenuFragmentEventHandler,
            modifier = Modifier
                .background(Color.Transparent),
        )
    }
}

/**
 * Fills the available space with 16dp padding and centers the button inside it. The caller owns
 * the flow and the handler, and nothing is stored here.
 */
@Composable
fun ConfirmProfileAndPlay(
    flow: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // Collection runs only while the lifecycle is at least STARTED. A null value gives the image a
    // null model.
    val profile by flow.collectAsStateWithLifecycle()
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(all = 16.dp),
    ) {
        // Modifier order matters: clip comes before background and clickable, so both the fill and
        // the touch ripple are rounded. Clickable comes before the inner padding, so the padded
        // area is tappable too. The height is fixed at 40dp and the width wraps the avatar plus
        // the label.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .height(40.dp)
                .clip(shape = RoundedCornerShape(size = 4.dp))
                .background(resolveComposeColor(Token.Color.ButtonBackground.value))
                .align(Alignment.Center)
                .clickable { handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(false)) }
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .withTestTag(buttonTestTag),
        ) {
            // The avatar is a 24dp square (aspectRatio 1f), and Crop fills it without distortion.
            // The model changes whenever the collected profile changes.
            AsyncImage(
                model = profile?.avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
                    .aspectRatio(1f)
                    .clip(shape = RoundedCornerShape(size = 4.dp))
                    .withTestTag(avatarTestTag),
                // Shown when the avatar cannot be loaded
                errorContent = { HawkinsIconImage(HawkinsIcon.Profile.placeholder, "", Modifier.align(Alignment.Center), tint = Token.Color.IconTint.value) },
                contentScale = ContentScale.Crop,
            )
            // The 8dp horizontal padding separates the label from the avatar and from the button's
            // right edge.
            RenderPlainText(
                text = stringResource(R.string.g2g_discovery_confirm_profile_and_play),
                color = resolveComposeColor(Token.Color.ButtonText.value),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterVertically)
                    .withTestTag(titleTestTag),
                style = TextStyles.Button.label,
                textAlign = TextAlign.Center,
            )
        }
    }
}
