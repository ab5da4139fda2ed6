/*
 * Draws the expanded profile-confirmation screen as a vertically scrolling column: the app icon, a
 * title, the ConfirmProfile block and a tappable row built from the not-you and switch-profile
 * strings. The caller's StateFlow of the current profile is not read here; it passes unchanged to
 * ConfirmProfile together with the handler. The handler also receives OpenProfileSelector when the
 * switch row is tapped. Test tags come from private lateinit fields that the file-level
 * stringsInitialized initializer fills before any function here can run.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.mediaclient.util.getAppIconResId
import com.netflix.nfgsdk.R
import app.config.SampleConfigFactory
import app.text.RenderPlainText as HawkinsText
import app.ui.theme2.ThemeCompositionLocal.LocalTheme
import app.ui.theme2.TokenColors
import typography.TextStyles
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Top-level initializers run when the file's facade class loads, and that happens before any
 * function in this file executes. So the lateinit tags below are always set before the composables
 * read them.
 */
private val stringsInitialized = initStrings(enableStringObfuscation = false)

// Fills in the test tags and parameter names used by this file.
private fun initStrings(enableStringObfuscation: Boolean) {
    // With true, the false path runs first and then the same assignments are repeated, so both
    // flag values leave the fields with the same results.
    if (enableStringObfuscation) {
        initStrings(enableStringObfuscation = false)
    }
    titleTestTag = decodeString("")
    confirmProfileTestTag = decodeString("")
    handlerParamName = decodeString("")
    scrollTestTag = decodeString("")
    flowParamName = decodeString("")
    switchProfileTestTag = decodeString("")
    colorParamName = decodeString("")
    contextParamName = decodeString("")
    viewTag = decodeString("")
    handlerName = decodeString("")
    restartFlowParamName = decodeString("")
    avatarTestTag = decodeString("")
}
/**
 * These fields are lateinit, so reading one before initStrings has assigned it would throw
 * UninitializedPropertyAccessException.
 */
private lateinit var titleTestTag: String
private lateinit var confirmProfileTestTag: String
private lateinit var handlerParamName: String
private lateinit var scrollTestTag: String
private lateinit var flowParamName: String
private lateinit var switchProfileTestTag: String
private lateinit var colorParamName: String
private lateinit var contextParamName: String
private lateinit var viewTag: String
private lateinit var handlerName: String
private lateinit var restartFlowParamName: String
private lateinit var avatarTestTag: String

/**
 * The expanded UI component for the profile gate.
 */
@Composable
fun ProfileGateExpanded(flow: StateFlow<UserProfile?>, handler: DiscoveryMenuFragmentEventHandler, modifier: Modifier = Modifier) {
    val context = LocalContext.current

    // remember has no keys, so the icon id is looked up once per composition and kept across
    // recompositions even if the context changes.
    val defaultAvatar = remember { getAppIconResId(context) }

    Box(modifier = modifier) {
        // wrapContentHeight plus verticalScroll lets the column take only the height it needs and
        // scroll when the content is taller than the space it gets.
        Column(modifier = withTestTag(Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState()),scrollTestTag ) ) {
            Column(modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)) {
                // The factory builds the ImageView once. The update lambda sets the same app-icon
                // resource again on each update, so the avatar never depends on the profile in
                // flow.
                AndroidView(factory = { c -> ImageView(c).apply {
                    setImageResource(defaultAvatar)
                } },
                    modifier = withTestTag(Modifier
                        .padding(horizontal = 8.dp)
                        .size(64.dp)
                        .aspectRatio(1f)
                        .align(Alignment.CenterHorizontally), avatarTestTag),
                    update = { it.setImageResource(defaultAvatar)})
                Spacer(Modifier.height(8.dp))
                HawkinsText(
                    modifier = withTestTag(Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 8.dp), titleTestTag),
                    style = TextStyles.TitleStyle,
                    color = TokenColors.resolveComposeColor(Token.Color.TitleForeground),
                    textAlign = TextAlign.Center,
                    text = stringResource( R.string.g2g_discovery_confirm_profile_title)
                )
            }
            Spacer(Modifier.height(16.dp))
            // wrapContentSize lets this box shrink to ConfirmProfile's own width, so that
            // CenterHorizontally can actually center it in the full-width column.
            Box(modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
            ) {
                // flow is used only here, so any profile-driven content on this screen comes from
                // ConfirmProfile.
                ConfirmProfile(flow = flow, handler = handler, modifier = withTestTag(Modifier, confirmProfileTestTag))
            }
            Spacer(Modifier.height(16.dp))
            // clickable is placed on the row's modifier, so a tap on either text or the 4.dp gap
            // between them sends OpenProfileSelector.
            Row(
                modifier = withTestTag(Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 8.dp)
                    .clickable { handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector) }, switchProfileTestTag),
                horizontalArrangement = Arrangement.Start
            ) {
                HawkinsText(
                    modifier = Modifier.wrapContentSize(),
                    color = TokenColors.resolveComposeColor(Token.Color.BodyForeground),
                    text = stringResource( R.string.g2g_discovery_not_you),
                    style = TextStyles.BodyTextStyle
                )
                Spacer(Modifier.width(4.dp))
                // This colour is resolved through resolveColor with LocalTheme.current, unlike the
                // first text, which uses resolveComposeColor for the same BodyForeground token.
                HawkinsText(
                    modifier = Modifier.wrapContentSize(),
                    color = TokenColors.resolveColor(LocalTheme.current, Token.Color.BodyForeground),
                    text = stringResource( R.string.g2g_discovery_switch_profile),
                    style = TextStyles.SwitchStyle
                )
            }
        }
    }
}

/**
 * The preview gives the component a black background on a white full-size box, so its bounds stand
 * out. It feeds a MutableStateFlow holding a sample-config profile and the
 * FakeDiscoveryMenuFragmentEventHandler instance.
 */
@Preview()
@Composable
fun ProfileGateExpandedPreview() {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(color = Color.White)) {
        ProfileGateExpanded(
            flow = MutableStateFlow(UserProfileImpl(SampleConfigFactory.createSampleConfig())),
            handler = FakeDiscoveryMenuFragmentEventHandler,
            modifier = Modifier.background(color = Color.Black)
        )
    }
}
