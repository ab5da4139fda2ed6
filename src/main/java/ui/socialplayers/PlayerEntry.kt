/*
 * Renders one social-list section into a LazyColumn. PlayerEntry adds a header item and, only
 * while the section is expanded, one item per player; SocialPlayersItemsLambda builds the rows and
 * PlayerRowKeyLambda keys them. FriendsScreenComponent.SectionHeader draws the header row, which
 * works as a fold toggle only when it is given a click handler. The EntryImpressionAdapter classes
 * turn a row-seen callback into a call with a player and its index.
 */
package ui.socialplayers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.social.db.PlayerKey
import app.social.model.SocialPlayer
import app.text.RenderThemedText
import app.ui.icon.Icon
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import loading.LoadingResult
import model.FriendListItem
import model.PlayerFooterItem
import model.PlayerHeaderItem
import model.PlayerListItem
import typography.TextStyles

/**
 * One section of SocialPlayersList: its header, then, while the section is expanded, a row for
 * each of its players.
 */
object PlayerEntry {
    /**
     * Called once per section while the lazy list is built. isExpanded comes from the caller
     * rather than from the section, so the caller owns the fold state and onToggleSection reports
     * header clicks back to it.
     */
    fun renderPlayerEntry(
        lazyListScope: LazyListScope,
        section: BrowseRow,
        playersActionLoadingStates: Map<String, ImmutableMap<PlayerKey, LoadingResult>>,
        uiEventHandler: UiEventHandler,
        clEventHandler: ClEventHandler,
        appView: AppView,
        listState: LazyListState,
        onImpression: (SocialPlayer, Int) -> Unit,
        onToggleSection: (SectionKey) -> Unit,
        modifier: Modifier,
        isExpanded: Boolean,
    ) {
        // Lazy list keys must be unique, so each section kind may appear at most once per list.
        // For example, the MyFriend header gets the key "SocialPlayersList - Section header:
        // MyFriend".
        lazyListScope.item(
            key = "SocialPlayersList - Section header: ${section.key}",
            contentType = "Section header",
        ) {
            SectionHeaderItem(section, onToggleSection, modifier, section.title, isExpanded).sectionHeader(this)
        }
        // A collapsed section contributes its header alone, so its player rows leave the list.
        if (!isExpanded) return
        val players = section.players
        val rows = SocialPlayersItemsLambda(
            players, modifier, listState, onImpression, playersActionLoadingStates, uiEventHandler, clEventHandler, appView,
        )
        val rowKey = PlayerRowKeyLambda(players, section)
        // Rows of the same item class share a content type, which lets Compose reuse their
        // compositions as the list scrolls.
        lazyListScope.items(
            count = players.size,
            key = { index -> rowKey(index)!! },
            contentType = { index -> players[index]::class.simpleName },
        ) { index -> rows.renderItem(this, index) }
    }
}

/** Reports that a row was seen: its player and its index in the section. */
open class EntryImpressionAdapter(
    private val onPlayerAction: (SocialPlayer, Int) -> Unit,
    private val player: SocialPlayer,
    private val index: Int,
) : (String) -> Unit {
    /**
     * The key argument is ignored; each call reports the player and index fixed at construction.
     */
    override fun invoke(key: String) = onPlayerAction(player, index)
}

class PlayerEntryAdapter(onPlayerAction: (SocialPlayer, Int) -> Unit, item: PlayerListItem, index: Int) :
    EntryImpressionAdapter(onPlayerAction, item.playerModel, index)

class FriendEntryAdapter(onPlayerAction: (SocialPlayer, Int) -> Unit, item: FriendListItem, index: Int) :
    EntryImpressionAdapter(onPlayerAction, item.socialPlayer, index)

class FooterEntryAdapter(onPlayerAction: (SocialPlayer, Int) -> Unit, item: PlayerFooterItem, index: Int) :
    EntryImpressionAdapter(onPlayerAction, item.positionCount, index)

class HeaderEntryAdapter(onPlayerAction: (SocialPlayer, Int) -> Unit, item: PlayerHeaderItem, index: Int) :
    EntryImpressionAdapter(onPlayerAction, item.positionCount, index)

object FriendsScreenComponent {
    /**
     * A section title. With onClick it folds the section, and an arrow shows which way it will go.
     */
    @Composable
    fun SectionHeader(text: String, modifier: Modifier, onClick: (() -> Unit)?, actionExpansion: Boolean) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .let { if (onClick != null) it.clickable(onClick = onClick) else it }
                .padding(vertical = 8.dp)
                .semantics { heading() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RenderThemedText(text = text, style = TextStyles.SectionTitle)
            if (onClick != null) {
                Icon(
                    icon = if (actionExpansion) HawkinsIcon.Collapse else HawkinsIcon.Expand,
                    contentDescription = if (actionExpansion) "Collapse" else "Expand",
                )
            }
        }
    }
}

object FriendsDesignSpacing {
    /** The list's first item when it has no header: it draws nothing. */
    fun dummyItemContent(): @Composable LazyItemScope.() -> Unit = {}
}
