/*
 * Builds the body of a relationship sheet for one player: a player card in the centre and a
 * relationship dropdown at the top end. The player's connection state decides which action keys
 * apply, and each key becomes a DropdownItem that carries the UI event to send and the logging
 * event to record. The items, the action states and the onEvent callback then go to
 * RelationshipDropdown, which uses the states to pick what it draws. Content is an extension on
 * BoxWithConstraintsScope, which makes align available for placing both children.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag

import kotlinx.collections.immutable.ImmutableMap

import app.social.db.ConnectionState
import app.social.db.PlayerKey
import loading.LoadingResult
import app.social.model.SocialPlayer
import app.social.avatar.SocialPlayerCard
import app.social.view.toAppView
import social.events.ClEvent2
import social.events.OnDropDownBlockPlayerClick
import social.events.OnDropDownReportPlayerClick
import social.events.OnRemoveFriendClick
import social.events.SocialSelected
import social.events.UnblockPlayerEvent

/**
 * All inputs are fixed at construction; the class's parentView reaches only the ClEvent2 items,
 * while the dropdown is handed a view derived from the connection state.
 */
class RelationshipSheetContent(
    private val socialPlayer: SocialPlayer,
    private val parentView: AppView,
    private val actionStates: ImmutableMap<PlayerKey, LoadingResult>,
    private val uiEventHandler: UiEventHandler,
    private val clEventHandler: ClEventHandler,
    private val onEvent: (Boolean, UiEvent?) -> Unit,
) {

    @Composable
    fun BoxWithConstraintsScope.Content() {
        SocialPlayerCard(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxHeight(),
            socialPlayer = socialPlayer,
        )

        // Derived once from the connection state and reused by the logging events and the block
        // and report click events.
        val appView = socialPlayer.connectionState.toAppView()

        // CONNECTED gives Remove Friend, Block and Report; BLOCKED gives Unblock and Report; any
        // other state gives Block and Report, so a blocked player never gets a Block item.
        val availableKeys = when (socialPlayer.connectionState) {
            ConnectionState.CONNECTED -> listOf(PlayerKey.REMOVE_FRIEND, PlayerKey.BLOCK, PlayerKey.REPORT)
            ConnectionState.BLOCKED -> listOf(PlayerKey.UNBLOCK, PlayerKey.REPORT)
            else -> listOf(PlayerKey.BLOCK, PlayerKey.REPORT)
        }

        // Items are added in a fixed order (remove friend, block, unblock, report) regardless of
        // the order in availableKeys, and RelationshipDropdown uses this order when it looks for
        // the first succeeded or failed action.
        val items = buildList {
            if (availableKeys.contains(PlayerKey.REMOVE_FRIEND)) {
                add(
                    DropdownItem(
                        action = PlayerKey.REMOVE_FRIEND,
                        label = "Remove Friend",
                        icon = HawkinsIcon.RemoveFriend,
                        uiEvent = OnRemoveFriendClick(socialPlayer.playerId),
                        clEvent = ClEvent2(
                            socialPlayer,
                            PlayerKey.REMOVE_FRIEND,
                            parentView,
                            appView,
                        ),
                    ),
                )
            }
            // Block and Report set isMenuItem to true, while Remove Friend and Unblock leave
            // DropdownItem's default.
            if (availableKeys.contains(PlayerKey.BLOCK)) {
                add(
                    DropdownItem(
                        action = PlayerKey.BLOCK,
                        label = "Block",
                        icon = HawkinsIcon.Block,
                        uiEvent = OnDropDownBlockPlayerClick(
                            socialPlayer,
                            appView,
                        ),
                        clEvent = SocialSelected(appView, appView = AppView.blockPlayer),
                        isMenuItem = true,
                        isDestructive = false,
                    ),
                )
            }
            // Unblock uses the same Block icon, so only its label tells it apart from Block.
            if (availableKeys.contains(PlayerKey.UNBLOCK)) {
                add(
                    DropdownItem(
                        action = PlayerKey.UNBLOCK,
                        label = "Unblock",
                        icon = HawkinsIcon.Block,
                        uiEvent = UnblockPlayerEvent(
                            socialPlayer.playerId,
                        ),
                        clEvent = ClEvent2(
                            socialPlayer,
                            PlayerKey.UNBLOCK,
                            parentView,
                            appView,
                        ),
                        isDestructive = false,
                    ),
                )
            }
            if (availableKeys.contains(PlayerKey.REPORT)) {
                add(
                    DropdownItem(
                        action = PlayerKey.REPORT,
                        label = "Report",
                        icon = HawkinsIcon.Report,
                        uiEvent = OnDropDownReportPlayerClick(
                            socialPlayer,
                            appView,
                        ),
                        clEvent = SocialSelected(appView, appView = AppView.reportPlayer),
                        isMenuItem = true,
                        isDestructive = false,
                    ),
                )
            }
        }

        // The dropdown is composed only when at least one item was built.
        if (items.isNotEmpty()) {
            // parentView here is the connection-state view, not the constructor's parentView.
            RelationshipDropdown(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(horizontal = 12.dp, vertical = 10.dp)
                    .withTestTag("test_tag_manage_relationship_bottom_sheet_dropdown"),
                playerId = socialPlayer.playerId,
                map = actionStates,
                dropdownActions = items,
                uiEventHandler = uiEventHandler,
                clEventHandler = clEventHandler,
                parentView = socialPlayer.connectionState.toAppView(),
                onDismissRequest = onEvent,
            )
        }
    }
}
