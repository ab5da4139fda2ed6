/*
 * Builds the discovery menu as a bottom-sheet dialog in Jetpack Compose. BottomMenu collects the
 * user profile from a StateFlow, picks the game-handle button label from it, and opens a
 * BottomSheetDialog that starts expanded. Content then draws a card with rounded top corners
 * holding a scrollable column: profile actions, support actions, and the about-game block fed by
 * LiveData. A close button is laid over the top-right corner. Every action button first passes its
 * event to the DiscoveryMenuFragmentEventHandler and then calls dismiss, so the sheet closes after
 * each choice.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData
import app.button.ButtonSize
import app.button.ButtonType
import button.renderButton as IconButton
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.getFakeMenuABoutGame
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow
import app.text.RenderPlainText as ThemedText
import app.ui.theme2.ThemeCompositionLocal.LocalTheme
import app.ui.theme2.TokenColors.resolveColor
import app.ui.theme2.TokenColors.resolveComposeColor as themeColor
import typography.TextStyles

/**
 * Label used only by the preview; it and each test tag below are resolved once, when the file's
 * properties are first initialised, through BottomSheetBehaviorProperties.decodeString.
 */
private val previewButtonText = BottomSheetBehaviorProperties.decodeString("")
/**
 * Test tags attached through withTestTag so UI tests can find the column, both section titles,
 * each button, the about-game block and the close button.
 */
private val columnTag = BottomSheetBehaviorProperties.decodeString("")
private val profileSectionTitleTag = BottomSheetBehaviorProperties.decodeString("")
private val gameHandleButtonTag = BottomSheetBehaviorProperties.decodeString("")
private val switchProfileButtonTag = BottomSheetBehaviorProperties.decodeString("")
private val supportSectionTitleTag = BottomSheetBehaviorProperties.decodeString("")
private val accountButtonTag = BottomSheetBehaviorProperties.decodeString("")
private val communityGuidelinesButtonTag = BottomSheetBehaviorProperties.decodeString("")
private val helpButtonTag = BottomSheetBehaviorProperties.decodeString("")
private val signOutButtonTag = BottomSheetBehaviorProperties.decodeString("")
private val aboutGameTag = BottomSheetBehaviorProperties.decodeString("")
private val closeButtonTag = BottomSheetBehaviorProperties.decodeString("")

/**
 * Entry point that shows the menu. The same dismiss lambda is wired both to the dialog's own
 * dismiss request and to every button, so the caller alone decides what closing means.
 */
@Composable
fun BottomMenu(
    profileState: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    menuAppDataState: LiveData<MenuAboutGame>,
    dismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and
    // recomposes when a new profile arrives; it starts from the flow's current value, which may be
    // null.
    val profile by profileState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val navigationColor = themeColor(Token.Color.NavigationBarBackground)

    // Only the presence of a handle matters here, not its text. A non-null profile with a
    // non-empty full handle gives the manage label. A null profile, a null handle or an empty
    // handle all fall through to the create label.
    val buttonText = profile?.getFullHandle()?.takeIf { it.isNotEmpty() }?.let {
        context.getString(R.string.menu_manage_game_handle_button)
    } ?: run {
        context.getString(R.string.menu_create_game_handle_button)
    }

    // remember keeps one properties object across recompositions, so navigationColor is read only
    // on the first composition; a later change of that token's color does not reach the navigation
    // bar through this object.
    val bottomSheetDialogProperties = remember {
        BottomSheetDialogProperties(
            navigationBarProperties = NavigationBarProperties(
                color = navigationColor
            ),
            bottomSheetBehaviorProperties = BottomSheetBehaviorProperties(
                state = BottomSheetBehaviorProperties.State.Expanded
            )
        )
    }

    // The sheet body is the same Content the preview uses, wrapped here in the dialog that
    // supplies the navigation-bar color and the expanded state.
    BottomSheetDialog({ dismiss() }, bottomSheetDialogProperties) {
        Content(
            modifier = modifier,
            buttonText = buttonText,
            eventHandler = eventHandler,
            dismiss = dismiss,
            menuAppDataState = menuAppDataState
        )
    }
}

/**
 * Draws Content without the BottomSheetDialog, on a full-size white box, using the fixed preview
 * label and a fake event handler in place of real navigation.
 */
@Preview
@Composable
fun BottomMenuPreview() {
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        val eventHandler = FakeDiscoveryMenuFragmentEventHandler
        // Menu data for the preview comes from a liveData builder wrapped around
        // getFakeMenuABoutGame rather than from real game data.
        val menuAppDataState = liveData<MenuAboutGame> {
            getFakeMenuABoutGame()
        }
        Content(modifier = Modifier, previewButtonText, eventHandler = eventHandler, dismiss = {}, menuAppDataState = menuAppDataState)
    }
}

/**
 * Body of the sheet. It takes the label already chosen by BottomMenu instead of the profile flow,
 * which lets the preview call it with a plain string.
 */
@Composable
private fun Content(
    modifier: Modifier,
    buttonText: String,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    dismiss: () -> Unit,
    menuAppDataState: LiveData<MenuAboutGame>
) {
    // The card is rounded only at the top corners, matching a sheet that rises from the bottom
    // edge; the caller's modifier is applied at this outer level.
    Card(
        modifier,
        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        colors = CardDefaults.cardColors(containerColor = themeColor(Token.Color.SheetBackground))
    ) {
        // A box is the stacking parent so the close button can be aligned over the Column. The
        // sheet background is repeated here so the area behind the column matches the card.
        BoxWithConstraints(
            modifier = Modifier
                .background(themeColor(Token.Color.SheetBackground))
                .fillMaxWidth()
        ) {
            // verticalScroll lets the actions scroll when the sheet is shorter than its content.
            // The close button sits outside this Column, so it stays in place while the list
            // moves.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .withTestTag(columnTag),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Section titles carry the heading semantic so screen readers can jump between the
                // profile group and the support group.
                ThemedText(
                    stringResource(R.string.g2g_discovery_profile_settings_section_title),
                    themeColor(Token.Color.SectionTitleText),
                    Modifier
                        .semantics { heading() }
                        .padding(bottom = 16.dp)
                        .withTestTag(profileSectionTitleTag),
                    TextStyles.SectionTitle
                )
                // Each button sends its event before calling dismiss, so the handler receives the
                // event while the sheet is still open.
                ButtonFullForSheet(buttonText, HawkinsIcon.GameHandle, Modifier.withTestTag(gameHandleButtonTag),
                    onClick = {
                        eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenGameHandle)
                        dismiss()
                    })
                ButtonFullForSheet(stringResource(R.string.g2g_discovery_switch_profile), HawkinsIcon.SwitchProfile, Modifier.withTestTag(switchProfileButtonTag),
                    onClick = {
                        eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector)
                        dismiss()
                    })
                // Vertical padding here, unlike the bottom-only padding on the first title, also
                // adds space above to separate the support group from the profile buttons.
                ThemedText(
                    stringResource(R.string.g2g_discovery_support_section_title),
                    resolveColor(LocalTheme.current, Token.Color.SectionTitleText),
                    Modifier
                        .semantics { heading() }
                        .padding(vertical = 16.dp)
                        .withTestTag(supportSectionTitleTag),
                    TextStyles.SectionTitle
                )
                ButtonFullForSheet(stringResource(R.string.g2g_discovery_account), HawkinsIcon.Account, Modifier.withTestTag(accountButtonTag),
                    onClick = {
                        eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenAccountSetting)
                        dismiss()
                    })
                ButtonFullForSheet(stringResource(R.string.g2g_discovery_game_community_guidelines), HawkinsIcon.CommunityGuidelines, Modifier.withTestTag(communityGuidelinesButtonTag),
                    onClick = {
                        eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenCommunityGuidelines)
                        dismiss()
                    })
                ButtonFullForSheet(stringResource(R.string.g2g_discovery_help), HawkinsIcon.Help, Modifier.withTestTag(helpButtonTag),
                    onClick = {
                        eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenHelp)
                        dismiss()
                    })
                ButtonFullForSheet(stringResource(R.string.g2g_discovery_sign_out), HawkinsIcon.SignOut, Modifier.withTestTag(signOutButtonTag),
                    onClick = {
                        eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenSignOut)
                        dismiss()
                    })
                // Keeps 16 dp between the sign-out button and the about-game block.
                Spacer(Modifier.height(16.dp))
                // AboutGame is handed the LiveData itself rather than a resolved value.
                AboutGame(menuAppDataState, Modifier.withTestTag(aboutGameTag))
            }
            // Declared after the Column so it draws on top of it, pinned to the top-end corner
            // with a 16 dp inset. Unlike the other buttons, it only dismisses and sends no event
            // to the handler.
            IconButton(
                icon = HawkinsIcon.Close,
                contentDescription = stringResource(R.string.accessibility_close_button_description),
                onClick = { dismiss() },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
                    .withTestTag(closeButtonTag),
                type = ButtonType.Secondary,
                size = ButtonSize.Small
            )
        }
    }
}
