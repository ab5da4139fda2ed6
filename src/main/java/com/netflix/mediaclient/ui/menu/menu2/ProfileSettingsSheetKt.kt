/*
 * Shows a modal bottom sheet of profile and support actions. Each action button forwards a
 * MenuUiEvent to the supplied UiEventHandler, while the close button hides the sheet before
 * calling onDismiss. ProfileSettingsSheet owns the sheet state and works out the game handle label
 * from the profile. ProfileSettingsSheetContent then picks TallLayout or CompactLayout from
 * overHeightThreshold(). Both layouts render the same ProfileMenuItems plus an AboutGame footer:
 * the tall one pins the footer under a scrolling list, and the compact one scrolls the footer with
 * the list.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overHeightThreshold
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.AboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ButtonFullForSheet
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import pinot.render.VerticalSpacer

import app.text.RenderPlainText as StyledText

import app.ui.theme2.TokenColors.resolve

import sheet.hideSheetThen

import app.button.ButtonSize
import app.button.ButtonType
import button.renderButton

import typography.TextStyles

import kotlinx.coroutines.CoroutineScope

public const val TEST_TAG_PROFILE_SETTINGS_SHEET = "test_tag_profile_settings_sheet"

public const val TEST_TAG_PROFILE_SETTINGS_SHEET_TITLE = "test_tag_profile_settings_sheet_title"

public const val TEST_TAG_PROFILE_SETTINGS_SHEET_CLOSE_BUTTON = "test_tag_profile_settings_sheet_close_button"

public const val TEST_TAG_PROFILE_SETTINGS_SHEET_GAME_HANDLE_BUTTON = "test_tag_profile_settings_sheet_game_handle_button"

public const val TEST_TAG_PROFILE_SETTINGS_SHEET_ONLINE_VISIBILITY_BUTTON = "test_tag_profile_settings_sheet_online_visibility_button"

public const val TEST_TAG_PROFILE_SETTINGS_SHEET_SWITCH_PROFILE_BUTTON = "test_tag_profile_settings_sheet_switch_profile_button"

public const val TEST_TAG_PROFILE_SETTINGS_SHEET_SUPPORT_TITLE = "test_tag_profile_settings_sheet_support_title"

public const val TEST_TAG_PROFILE_SETTINGS_SHEET_ACCOUNT_BUTTON = "test_tag_profile_settings_sheet_account_button"

public const val TEST_TAG_PROFILE_SETTINGS_SHEET_BLOCKED_PLAYERS_BUTTON = "test_tag_profile_settings_sheet_blocked_players_button"

public const val TEST_TAG_PROFILE_SETTINGS_SHEET_COMMUNITY_GUIDELINES_BUTTON = "test_tag_profile_settings_sheet_community_guidelines_button"

public const val TEST_TAG_PROFILE_SETTINGS_SHEET_HELP_BUTTON = "test_tag_profile_settings_sheet_help_button"

public const val TEST_TAG_PROFILE_SETTINGS_SHEET_SIGN_OUT_BUTTON = "test_tag_profile_settings_sheet_sign_out_button"

public const val TEST_TAG_PROFILE_SETTINGS_SHEET_ABOUT_GAME = "test_tag_profile_settings_sheet_about_game"

// Test tags and button labels used below, decoded once when the file class loads.
private val onlineVisibilityButtonText = decodeString("")
private val blockedPlayersButtonText = decodeString("")
private val supportTitleTestTag = decodeString("")
private val closeButtonTestTag = decodeString("")
private val signOutButtonTestTag = decodeString("")
private val communityGuidelinesButtonTestTag = decodeString("")
private val gameHandleButtonTestTag = decodeString("")
private val sheetTestTag = decodeString("")
private val aboutGameTestTag = decodeString("")
private val switchProfileButtonTestTag = decodeString("")
private val accountButtonTestTag = decodeString("")
private val blockedPlayersButtonTestTag = decodeString("")
private val onlineVisibilityButtonTestTag = decodeString("")
private val titleTestTag = decodeString("")
private val helpButtonTestTag = decodeString("")

/**
 * Sample values used only by ProfileSettingsSheetPreview at the end of the file.
 */
private val previewTitle = decodeString("")
private val previewLabel = decodeString("")
private val previewSubtitle = decodeString("")

/**
 * Entry point that wraps the content in a ModalBottomSheet; the caller decides when to compose it
 * and is told through onDismiss when the sheet should go away.
 */
@Composable
public fun ProfileSettingsSheet(
    currentProfile: UserProfile?,
    gameMenuInfo: MenuAboutGame?,
    uiEventHandler: UiEventHandler,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With partial expansion skipped, the sheet has only an expanded and a hidden state, so a hide
    // goes straight to hidden. This same state object is passed down to the close button.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // onDismissRequest calls onDismiss directly, without going through hideSheetThen as the close
    // button does.
    ModalBottomSheet(
        modifier = modifier.withTestTag(sheetTestTag),
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
    ) {
        // The safe call yields null when there is no current profile, so a missing profile and a
        // missing handle lead to the same label.
        val fullHandle = currentProfile?.getFullHandle()
        // A null or empty handle selects the create label, and any non-empty handle selects the
        // manage label. For example, a null profile gives the create label.
        val gameHandleButtonLabel =
            if (!fullHandle.isNullOrEmpty()) {
                stringResource(R.string.menu_manage_game_handle_button)
            } else {
                stringResource(R.string.menu_create_game_handle_button)
            }

        ProfileSettingsSheetContent(
            gameHandleLabel = gameHandleButtonLabel,
            gameMenuInfo = gameMenuInfo,
            sheetState = sheetState,
            onDismiss = onDismiss,
            uiEventHandler = uiEventHandler,
        )
    }
}

/**
 * Takes an already resolved label instead of a UserProfile, so it can be rendered outside a
 * ModalBottomSheet, as the preview does.
 */
@Composable
public fun ProfileSettingsSheetContent(
    uiEventHandler: UiEventHandler,
    gameHandleLabel: String,
    gameMenuInfo: MenuAboutGame?,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    // One scope per composition of this content, shared by both layouts so the close button can
    // launch the hide animation outside composition; it is cancelled when the content leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // The sheet background is painted across the whole box, so either layout sits on the same
    // colour no matter how much space its items take.
    BoxWithConstraints(
        modifier =
            Modifier
                .background(Token.Color.SheetBackground.resolve())
                .fillMaxSize()
    ) {
        // Only this check decides the layout; both branches receive identical arguments.
        if (overHeightThreshold()) {
            TallLayout(
                sheetState = sheetState,
                coroutineScope = coroutineScope,
                onDismiss = onDismiss,
                uiEventHandler = uiEventHandler,
                gameHandleLabel = gameHandleLabel,
                gameMenuInfo = gameMenuInfo,
            )
        } else {
            CompactLayout(
                sheetState = sheetState,
                coroutineScope = coroutineScope,
                onDismiss = onDismiss,
                uiEventHandler = uiEventHandler,
                gameHandleLabel = gameHandleLabel,
                gameMenuInfo = gameMenuInfo,
            )
        }
    }
}

/**
 * A single scrolling column holds both the menu items and the footer, so on short screens the
 * footer is reached by scrolling instead of taking fixed space.
 */
@Composable
public fun CompactLayout(
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
    uiEventHandler: UiEventHandler,
    gameHandleLabel: String,
    gameMenuInfo: MenuAboutGame?,
) {
    Column(
        modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProfileMenuItems(
            sheetState = sheetState,
            coroutineScope = coroutineScope,
            onDismiss = onDismiss,
            uiEventHandler = uiEventHandler,
            gameHandleLabel = gameHandleLabel,
        )
        // Only 8dp padding is added here; unlike TallLayout, no bottom window inset is applied to
        // the footer.
        AboutGame(
            gameMenuInfo,
            Modifier.padding(8.dp).withTestTag(aboutGameTestTag),
        )
    }
}

/**
 * The outer Column measures the unweighted AboutGame first and gives the weighted Box the
 * remaining height. The footer therefore stays at the bottom while only the menu items scroll
 * above it.
 */
@Composable
public fun TallLayout(
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
    uiEventHandler: UiEventHandler,
    gameHandleLabel: String,
    gameMenuInfo: MenuAboutGame?,
) {
    Column {
        Box(modifier = Modifier.weight(1f)) {
            Column(
                modifier =
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ProfileMenuItems(
                    sheetState = sheetState,
                    coroutineScope = coroutineScope,
                    onDismiss = onDismiss,
                    uiEventHandler = uiEventHandler,
                    gameHandleLabel = gameHandleLabel,
                )
            }
        }

        // The bottom safe-drawing inset is applied before the 8dp padding, so the padding adds to
        // the inset and the footer clears the system navigation area.
        AboutGame(
            gameMenuInfo,
            Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
                .padding(8.dp)
                .withTestTag(aboutGameTestTag),
        )
    }
}

/**
 * Heading semantics let accessibility services jump between section titles. The 16dp padding is
 * chained after the caller's modifier, so the caller's test tag and weight come first.
 */
@Composable
public fun SectionTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    StyledText(
        text,
        Token.Color.TitleText.resolve(),
        modifier
            .semantics { heading() }
            .padding(16.dp),
        TextStyles.Title,
    )
}

/**
 * Emits its children straight into the caller's Column with no wrapper, so that column's centring
 * and scrolling apply to them. The order is: header row, three profile buttons, spacer, support
 * title, five support buttons.
 */
@Composable
public fun ProfileMenuItems(
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
    uiEventHandler: UiEventHandler,
    gameHandleLabel: String,
) {
    // The title takes weight 1, filling the width the close button leaves, which pushes the close
    // button to the end of the row.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SectionTitle(
            stringResource(R.string.g2g_discovery_profile_settings_section_title),
            Modifier.withTestTag(titleTestTag).weight(1f),
        )
        // The close button is the only control here that drives sheetState: it hands the state and
        // scope to hideSheetThen along with a lambda that calls onDismiss, and it sends no
        // UiEvent.
        renderButton(
            modifier = Modifier.padding(16.dp).withTestTag(closeButtonTestTag),
            size = ButtonSize.Small,
            type = ButtonType.Secondary,
            icon = HawkinsIcon.Close,
            contentDescription = stringResource(R.string.accessibility_close_button_description),
            onClick = {
                hideSheetThen(sheetState, coroutineScope) { onDismiss() }
            },
        )
    }
    // This label comes from a file-level decoded value rather than a string resource. Like every
    // action button below, it only sends a MenuUiEvent and never touches sheetState.
    ButtonFullForSheet(
        text = onlineVisibilityButtonText,
        icon = HawkinsIcon.OnlineVisibility,
        modifier =
            Modifier.withTestTag(
                onlineVisibilityButtonTestTag,
            ),
        onClick = {
            uiEventHandler.onUiEvent(
                MenuUiEvent.OpenOnlineVisibility,
            )
        },
    )
    // The label was chosen in ProfileSettingsSheet from whether the profile has a full handle;
    // this button sends the same event either way.
    ButtonFullForSheet(
        text = gameHandleLabel,
        icon = HawkinsIcon.GameHandle,
        modifier =
            Modifier.withTestTag(
                gameHandleButtonTestTag,
            ),
        onClick = {
            uiEventHandler.onUiEvent(
                MenuUiEvent.OpenGameHandle,
            )
        },
    )
    ButtonFullForSheet(
        text = stringResource(R.string.g2g_discovery_switch_profile),
        icon = HawkinsIcon.SwitchProfile,
        modifier =
            Modifier.withTestTag(
                switchProfileButtonTestTag,
            ),
        onClick = {
            uiEventHandler.onUiEvent(
                MenuUiEvent.OpenProfileSelector,
            )
        },
    )
    // Separates the profile group from the support group.
    VerticalSpacer(30, Modifier)
    SectionTitle(
        stringResource(R.string.g2g_discovery_support_section_title),
        Modifier.withTestTag(supportTitleTestTag),
    )
    ButtonFullForSheet(
        text = stringResource(R.string.g2g_discovery_account),
        icon = HawkinsIcon.Account,
        modifier =
            Modifier.withTestTag(
                accountButtonTestTag,
            ),
        onClick = {
            uiEventHandler.onUiEvent(
                MenuUiEvent.OpenAccountSettings,
            )
        },
    )
    // Like the online visibility button, this label is a file-level decoded value, not a string
    // resource.
    ButtonFullForSheet(
        text = blockedPlayersButtonText,
        icon = HawkinsIcon.BlockedPlayers,
        modifier =
            Modifier.withTestTag(
                blockedPlayersButtonTestTag,
            ),
        onClick = {
            uiEventHandler.onUiEvent(
                MenuUiEvent.OpenBlockedPlayers,
            )
        },
    )
    ButtonFullForSheet(
        text = stringResource(R.string.g2g_discovery_game_community_guidelines),
        icon = HawkinsIcon.CommunityGuidelines,
        modifier =
            Modifier.withTestTag(
                communityGuidelinesButtonTestTag,
            ),
        onClick = {
            uiEventHandler.onUiEvent(
                MenuUiEvent.OpenCommunityGuidelines,
            )
        },
    )
    ButtonFullForSheet(
        text = stringResource(R.string.g2g_discovery_help),
        icon = HawkinsIcon.Help,
        modifier =
            Modifier.withTestTag(
                helpButtonTestTag,
            ),
        onClick = {
            uiEventHandler.onUiEvent(
                MenuUiEvent.OpenHelp,
            )
        },
    )
    // Sending SignOut does not hide the sheet; what follows depends on the handler.
    ButtonFullForSheet(
        text = stringResource(R.string.g2g_discovery_sign_out),
        icon = HawkinsIcon.SignOut,
        modifier =
            Modifier.withTestTag(
                signOutButtonTestTag,
            ),
        onClick = {
            uiEventHandler.onUiEvent(
                MenuUiEvent.SignOut,
            )
        },
    )
}

/**
 * Returns a lambda that ignores its Theme and renders ProfileSettingsSheetContent without a
 * ModalBottomSheet. The caller supplies the SheetState, which the close button would still pass to
 * hideSheetThen.
 */
private fun ProfileSettingsSheetPreview(previewSheetState: SheetState): @Composable (Theme) -> Unit =
    { _: Theme ->
        Box(modifier = Modifier.fillMaxSize()) {
            // previewSubtitle is passed as both the second and the third argument.
            val gameMenuInfo =
                MenuAboutGame(
                    previewTitle,
                    previewSubtitle,
                    previewSubtitle,
                )
            // EmptyUiEventHandler and an empty onDismiss are used, so taps on the action buttons
            // only reach that handler and nothing is dismissed.
            ProfileSettingsSheetContent(
                uiEventHandler = EmptyUiEventHandler(),
                gameHandleLabel = previewLabel,
                gameMenuInfo = gameMenuInfo,
                sheetState = previewSheetState,
                onDismiss = {
                },
            )
        }
    }
