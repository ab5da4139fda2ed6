/*
 * Renders a clickable profile card from a StateFlow of UserProfile and reports user activity to a
 * DiscoveryMenuFragmentEventHandler. The card recomposes whenever the flow emits a new profile or
 * null. It shows the avatar, the name and, when present, the handle. On entering composition it
 * sends an impression event, and each click sends OpenContinueToPlay. The test tags are top-level
 * values produced by decodeString, which fills the shared decodeKeys table the first time it runs.
 */
@file:JvmName("ConfirmProfileKt")

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
import app.ui.icon.ButtonLabelStyle
import icon.HawkinsIconImage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.config.SampleConfigFactory.createSampleConfig
import app.text.RenderPlainText
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors.resolveComposeColor as currentColor
import app.ui.theme2.TokenColors.resolveColor
import typography.TextStyles

/**
 * Starts as null and is filled by the first decodeString call. Because the field is public and
 * mutable, any non-null array assigned here is used as the key table instead of a generated one.
 */
@JvmField
var decodeKeys: CharArray? = null

/**
 * This initializer runs right after decodeKeys is set to null, so it is normally the call that
 * generates the key table.
 */
private val rowTestTag = decodeString("")

private val nameTestTag = decodeString("")

private val avatarTestTag = decodeString("")

private val handleTestTag = decodeString("")

@Composable
fun ConfirmProfile(
    flow: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // The lifecycle-aware collection pauses while the host lifecycle is below STARTED, so the UI
    // only updates while it is visible.
    val profile by flow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on profile, so it is recomputed only when a different profile is emitted. When
    // fullHandle is non-null the handle formatter takes the name and the handle; otherwise the
    // name-only formatter is used.
    val description = remember(profile) {
        profile?.fullHandle?.let { handle ->
            context.getString(
                R.string.accessibility_select_profile_with_handle_formatter,
                profile?.profileName,
                handle,
            )
        } ?: context.getString(R.string.accessibility_select_profile_formatter, profile?.profileName)
    }
    // The description sits on the whole card, and the same card receives the click.
    Card(
        modifier = modifier
            .semantics { contentDescription = description }
            .clickable { openContinueToPlay(handler) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
    ) {
        // Keyed on Unit, the effect runs once each time the card enters composition, not on later
        // profile changes.
        LaunchedEffect(Unit) {
            handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression)
        }
        Row(modifier = Modifier.padding(8.dp).withTestTag(rowTestTag)) {
            // The avatar passes no content description of its own, because the card-level
            // description covers it. The empty placeholder leaves the area blank while the image
            // loads, and Crop fills the square 100dp frame.
            AsyncImage(
                profile?.avatarUrl,
                null,
                Modifier
                    .size(100.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .withTestTag(avatarTestTag),
                placeholder = {},
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.size(8.dp))
            Column(modifier = Modifier.align(Alignment.CenterVertically).padding(horizontal = 8.dp)) {
                // If the profile or its name is null, no name text is emitted. Long names wrap to
                // at most two lines at 30sp and are then ellipsized.
                profile?.profileName?.let { name ->
                    RenderPlainText(
                        name,
                        currentColor(Token.Color.NameText),
                        Modifier.withTestTag(nameTestTag),
                        TextStyles.NameStyle,
                        fontSize = 30.sp,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines = 2,
                    )
                }
                // This spacer is added even when the name is absent.
                Spacer(Modifier.size(2.dp))
                // The same null check on fullHandle also decides which accessibility formatter is
                // used above.
                profile?.fullHandle?.let { handle ->
                    Row {
                        // The icon has an empty description, so screen readers rely on the handle
                        // text and the card description.
                        HawkinsIconImage(
                            HawkinsIcon.HandleIcon,
                            "",
                            size = ButtonLabelStyle.Small,
                            tint = currentColor(Token.Color.HandleText),
                        )
                        Spacer(Modifier.size(4.dp))
                        // This text resolves the HandleText token against the explicit theme
                        // composition local, while the icon resolves the same token through
                        // currentColor.
                        RenderPlainText(
                            handle,
                            resolveColor(ThemeCompositionLocal.current, Token.Color.HandleText),
                            Modifier.withTestTag(handleTestTag),
                            TextStyles.HandleStyle,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = true,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun ConfirmProfilePreview() {
    // Uses a sample-config profile and the fake handler, so clicks in the preview reach no real
    // navigation.
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        ConfirmProfile(
            MutableStateFlow(UserProfileImpl(createSampleConfig())),
            FakeDiscoveryMenuFragmentEventHandler,
        )
    }
}

/**
 * Always sends the event with true.
 */
private fun openContinueToPlay(discoveryMenuFragmentEventHandler: DiscoveryMenuFragmentEventHandler) {
    discoveryMenuFragmentEventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true))
}

// Decodes a string stored in obfuscated form by XOR-ing it with a generated key table.
fun decodeString(s: String): String {
    // The table is built once and then shared by every later call through decodeKeys.
    if (decodeKeys == null) {
        val keys = CharArray(32767)
        decodeKeys = keys
        var key = 3
        for (index in 0 until 32767) {
            // The result of % 63 keeps each key between 0 and 62, so XOR with a key changes at
            // most the low six bits of a character.
            key = (key + (key xor index) + 50) % 63
            keys[index] = key.toChar()
        }
    }
    // Each character is paired with the key at the same index, so input longer than 32767
    // characters would index past the table.
    val keys = decodeKeys!!
    val source = s.toCharArray()
    val result = CharArray(s.length)
    for (index in s.indices) {
        // XOR with the same key is its own inverse, so applying this function to its own output
        // returns the original text.
        result[index] = (source[index].code xor keys[index].code).toChar()
    }
    return String(result)
}
