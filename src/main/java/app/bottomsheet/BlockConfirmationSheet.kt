/*
 * Renders a bottom sheet that asks the user to confirm blocking another player and explains what
 * blocking does with three icon-and-text cards. BlockConfirmationSheet splits the parent view from
 * the loading result and starts an event collector for that result. It then gives SheetHost a
 * title, the buttons built by createSheetState, and an education section whose layout depends on
 * the available width. The BLOCK entry of the player status map drives the Block button's progress
 * and success state, and a successful block closes the sheet with a block result. The Block click,
 * Cancel and hiding the sheet each send a CL event through the ClEventHandler.
 */
package app.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.tokens.Token.Color
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.util.withTestTag
import app.ui.actions.SecondaryActionData
import app.ui.actions.ActionButton as SheetAction
import social.events.ReportDismissResult as CancelDismissResult
import social.events.OnBlockPlayerConfirmedClick
import social.events.PlayerBlockClEvent
import social.events.ReportCancelEvent
import social.events.ReportDismissResult
import social.events.PlayerBlockClEvent as SheetDismissClEvent
import icons.OnlineStatusIcon
import icons.PrivacySettingsIcon
import icons.UnfriendIcon
import kotlinx.collections.immutable.ImmutableMap
import loading.IdleState
import loading.LoadingResult
import loading.LoadingState
import loading.SuccessState
import loading.isActionEnabled
import loading.isInteractionEnabled
import loading.statusFor
import app.social.db.PlayerKey
import app.social.model.SocialPlayer
import pinot.render.VerticalSpacer
import app.text.RenderThemedText as ThemedTextWithDefaults
import header.TitleAlignment as Alignment2
import header.SheetTitle
import typography.TextStyles

/**
 * The same three cards, in this order, feed both the wide and the compact layout, so any edit here
 * changes both.
 */
private val blockEducationCards = listOf(
    BlockEducationCardData(
        icon = UnfriendIcon,
        text = "They’ll be unfriended and won’t be able to contact you.",
    ),
    BlockEducationCardData(
        icon = OnlineStatusIcon,
        text = "They won’t be able to see your online status.",
    ),
    BlockEducationCardData(
        icon = PrivacySettingsIcon,
        text = "Unblock them in the privacy settings menu.",
    ),
)

/**
 * Builds the primary and secondary buttons, and returns null until the result is a SuccessState,
 * so loading and error states show no buttons. The buttons capture socialPlayer, uiEventHandler,
 * clEventHandler, parentView and onDismissRequest in their click lambdas.
 */
private fun createSheetState(
    loadingResult: LoadingResult,
    playerStatusMap: ImmutableMap<PlayerKey, LoadingResult>?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    parentView: AppView,
    onDismissRequest: (withAnimation: Boolean, secondaryAction: Any?) -> Unit,
): BottomSheetActions? {
    if (loadingResult !is SuccessState) return null
    // The cast assumes a successful result always carries a SocialPlayer in data; any other type
    // throws ClassCastException here.
    val socialPlayer = loadingResult.data as SocialPlayer
    // Only the BLOCK entry of the map is read. Its LoadingState means the block request is
    // running, and its SuccessState marks the block as done.
    val blockButtonActionStatus =
        playerStatusMap.statusFor(PlayerKey.BLOCK)
    val isInProgress = blockButtonActionStatus == LoadingState
    // Both checks must pass, and the single flag gates both Block and Cancel, so Cancel cannot be
    // tapped while either check fails.
    val isEnabled = playerStatusMap.isInteractionEnabled() && playerStatusMap.isActionEnabled()
    // Clicking Block sends a UI event followed by a CL event and does not close the sheet itself.
    // The sheet closes through primaryActionActionAfterSuccess, with animation, once the BLOCK
    // status reaches SuccessState.
    return BottomSheetActions(
        primary = SheetAction(
            text = "Block",
            isDestructive = false,
            onClick = {
                uiEventHandler.onUiEvent(OnBlockPlayerConfirmedClick(socialPlayer.playerId))
                clEventHandler.onClEvent(
                    PlayerBlockClEvent(socialPlayer, PlayerKey.BLOCK, parentView, AppView.blockPlayer)
                )
            }
        ),
        primaryActionEnabled = isEnabled,
        primaryActionInProgress = isInProgress,
        primaryActionSuccess = blockButtonActionStatus is SuccessState,
        primaryActionActionAfterSuccess = {
            onDismissRequest(true, ReportDismissResult(socialPlayer.playerId, PlayerKey.BLOCK))
        },
        secondary = SecondaryActionData(
            label = "Cancel",
            onClick = {
                onDismissRequest(false, CancelDismissResult(socialPlayer.playerId))
                clEventHandler.onClEvent(ReportCancelEvent(socialPlayer, parentView, AppView.blockPlayer))
            }
        ),
        secondaryActionEnabled = isEnabled,
    )
}

/**
 * Shows the icon above its centred text for the wide layout. The icon has a null
 * contentDescription, so accessibility services read only the text.
 */
@Composable
private fun BlockEducationCardColumn(
    data: BlockEducationCardData,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = data.icon.resId),
            contentDescription = null,
        )
        VerticalSpacer(spaceHeight = 10, modifier = Modifier)
        ThemedTextWithDefaults(
            text = data.text,
            style = TextStyles.BodyTextStyle2,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The receiver must be a BoxWithConstraintsScope, and the SheetHost content lambda provides it
 * when it calls this function.
 */
@Composable
private fun BoxWithConstraintsScope.BlockEducationSection() {
    // Wide layouts show the cards side by side, narrow ones stack them.
    if (overWidthThreshold()) {
        BlockEducationContent()
    } else {
        BlockEducationCompactContent()
    }
}

@Composable
private fun BlockEducationContent() {
    // Holds the cards in a row and puts a secondary-coloured note below them saying the blocked
    // player is not told.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each card gets weight(1f), so the three cards split the row width equally and their
            // text wraps inside each third.
            blockEducationCards.forEach { cardData ->
                BlockEducationCardColumn(
                    data = cardData,
                    modifier = Modifier.weight(1f),
                )
            }
        }
        Spacer(modifier = Modifier.height(18.dp))
        ThemedTextWithDefaults(
            text = "They won’t be notified that you blocked them.",
            color = Color.TextSecondary,
            style = TextStyles.FontWeight2,
        )
    }
}

/**
 * Compact version of a card, with the icon to the left of start-aligned text and both centred
 * vertically.
 */
@Composable
private fun EducationCardRow(
    data: BlockEducationCardData,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = data.icon.resId),
            contentDescription = null,
        )
        VerticalSpacer(spaceHeight = 10, modifier = Modifier)
        ThemedTextWithDefaults(
            text = data.text,
            style = TextStyles.BodyTextStyle2,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Stacks the cards vertically with 8.dp between them. It shows the same footer note as the wide
 * layout, with a 12.dp gap above it instead of 18.dp.
 */
@Composable
private fun BlockEducationCompactContent() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(12.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // fillMaxWidth makes every row span the column, so the icons line up at the start
            // edge.
            blockEducationCards.forEach { cardData ->
                EducationCardRow(
                    data = cardData,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        ThemedTextWithDefaults(
            text = "They won’t be notified that you blocked them.",
            color = Color.TextSecondary,
            style = TextStyles.FontWeight2,
        )
    }
}

@Composable
fun BlockConfirmationSheet(
    socialPlayerLoadingResultPair: Pair<AppView, LoadingResult>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    playerStatusMap: ImmutableMap<PlayerKey, LoadingResult>?,
    modifier: Modifier = Modifier,
    onDismissRequest: (withAnimation: Boolean, secondaryAction: Any?) -> Unit,
) {
    val (parentView, loadingResult) = socialPlayerLoadingResultPair
    // Returning on IdleState composes nothing at all, so no sheet, effect or events exist until a
    // request has started.
    if (loadingResult == IdleState) return
    // The effect is keyed on the whole pair, so a new parent view or loading result cancels the
    // running collector and starts another. Leaving composition cancels it too.
    LaunchedEffect(socialPlayerLoadingResultPair) {
        LoadingResultEventCollector(loadingResult, clEventHandler, parentView).collect()
    }
    SheetHost(
        loadingResult = loadingResult,
        sheetModifier = modifier.withTestTag(
            "test_tag_block_confirmation_bottom_sheet"
        ),
        title = when (loadingResult) {
            is SuccessState -> {
                // When the player's name is null the title falls back to "Block player". For
                // example, the name "Sam" gives the title "Block Sam?".
                val socialPlayer = loadingResult.data as SocialPlayer
                SheetTitle(
                    title = socialPlayer.name?.let { "Block $it?" } ?: "Block player",
                    titleAlignment = Alignment2.Center
                )
            }

            else -> null
        },
        actions = createSheetState(
            loadingResult,
            playerStatusMap,
            uiEventHandler,
            clEventHandler,
            parentView,
            onDismissRequest,
        ),
        onSheetHide = {
            if (loadingResult is SuccessState) {
                // SheetDismissClEvent is the same PlayerBlockClEvent type sent on the Block click,
                // built here without a PlayerKey. It is sent only when player data has loaded,
                // while onDismissRequest(true, null) below runs on every hide.
                clEventHandler.onClEvent(
                    SheetDismissClEvent(loadingResult.data as SocialPlayer, parentView, AppView.blockPlayer)
                )
            }
            onDismissRequest(true, null)
        },
        interactionEnabled = playerStatusMap.isInteractionEnabled(),
        content = { BlockEducationSection() },
        loadingContent = { },
    )
}
