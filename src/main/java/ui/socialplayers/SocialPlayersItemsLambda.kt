/*
 * Renders one row of the social players list by index, choosing the composable from the item's
 * runtime type. Each of the four branches takes the same steps: animate the row's placement, wrap
 * onPlayerAction with the item and index in a remembered adapter, attach an impression tracker
 * keyed by the item's listenableParam, then hand the player, modifier and event handlers to the
 * row composable. The loading states in playerActions are looked up by player id, so each row sees
 * only the entries for its own player.
 */
package ui.socialplayers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.impression

import footer.PlayerFooterContent
import app.friends.ui.FriendInviteActions
import app.friends.ui.SocialPlayerClickable
import header.PlayerHeaderContent
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import app.social.db.PlayerKey
import loading.LoadingResult
import model.FriendListItem
import model.PlayerFooterItem
import model.PlayerHeaderItem
import model.PlayerListItem
import app.social.model.SocialPlayer
import model.SocialPlayerListItem

/**
 * Holds everything a row needs, so renderItem can be called with just the item scope and an index.
 * players must cover every index the list passes in.
 */
class SocialPlayersItemsLambda(
    private val players: List<SocialPlayerListItem>,
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val onPlayerAction: (SocialPlayer, Int) -> Unit,
    private val playerActions: Map<String, ImmutableMap<PlayerKey, LoadingResult>>,
    private val uiEventHandler: UiEventHandler,
    private val clEventHandler: ClEventHandler,
    private val appView: AppView
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderItem(lazyItemScope: LazyItemScope, index: Int) {
        // An item of none of these four types draws nothing, since this when has no else branch.
        // An index outside players throws.
        when (val playerItem = players[index]) {
            is PlayerListItem -> {
                // animateItem needs the LazyItemScope receiver, which is why
                // with(lazyItemScope) is used.
                val viewModelFactory = with(lazyItemScope) { modifier.animateItem(fadeInSpec = null, fadeOutSpec = null) }
                val listenableParam = playerItem.listenableParam
                // Remembered against the callback, item and index, so a stable impression callback
                // is reused across recompositions and is rebuilt when the row's content or
                // position changes.
                val memoizedAdapter = remember(onPlayerAction, playerItem, index) {
                    PlayerEntryAdapter(onPlayerAction, playerItem, index)
                }
                // The impression key is the item's listenableParam, the same value
                // PlayerRowKeyLambda returns as the row key.
                val impressionModifier = viewModelFactory.impression(
                    key = listenableParam,
                    listState = listState,
                    onImpression = memoizedAdapter
                )
                val playerModel = playerItem.playerModel
                val currentPlayerId = playerItem.playerModel.playerId
                // A player with no entry in playerActions gets an empty map here, unlike the
                // footer and header rows below, which receive null.
                FriendInviteActions(
                    parentView = appView,
                    socialPlayer = playerModel,
                    modifier = impressionModifier,
                    uiEventHandler = uiEventHandler,
                    clEventHandler = clEventHandler,
                    friendsByKey = playerActions[currentPlayerId] ?: persistentMapOf()
                )
            }
            is FriendListItem -> {
                // Follows the same pattern as the PlayerListItem branch, but the row is a
                // clickable player tile that gets neither a ClEventHandler nor loading states.
                val regionModifier = with(lazyItemScope) { modifier.animateItem(fadeInSpec = null, fadeOutSpec = null) }
                val footerListenable = playerItem.listenableParam
                val footerAdapter = remember(onPlayerAction, playerItem, index) {
                    FriendEntryAdapter(onPlayerAction, playerItem, index)
                }
                val footerImpressionModifier = regionModifier.impression(
                    key = footerListenable,
                    listState = listState,
                    onImpression = footerAdapter
                )
                val socialPlayer = playerItem.socialPlayer
                SocialPlayerClickable(
                    socialPlayer = socialPlayer,
                    modifier = footerImpressionModifier,
                    uiEventHandler = uiEventHandler
                )
            }
            is PlayerFooterItem -> {
                // Footer rows take their player from positionCount. They pass that player's
                // loading-state map, or null when it is absent, straight through.
                val instanceMethod = with(lazyItemScope) { modifier.animateItem(fadeInSpec = null, fadeOutSpec = null) }
                val modifierParam = playerItem.listenableParam
                val animParam = remember(onPlayerAction, playerItem, index) {
                    FooterEntryAdapter(onPlayerAction, playerItem, index)
                }
                val param = instanceMethod.impression(
                    key = modifierParam,
                    listState = listState,
                    onImpression = animParam
                )
                val friendMutualFacebook = playerItem.positionCount
                val itemKey = playerItem.positionCount.playerId
                PlayerFooterContent(
                    appView = appView,
                    player = friendMutualFacebook,
                    modifier = param,
                    uiEventHandler = uiEventHandler,
                    clEventHandler = clEventHandler,
                    playerActions = playerActions[itemKey]
                )
            }
            is PlayerHeaderItem -> {
                // Header rows mirror the footer branch and differ only in the adapter type and in
                // drawing PlayerHeaderContent.
                val generatedChildrenSet = with(lazyItemScope) { modifier.animateItem(fadeInSpec = null, fadeOutSpec = null) }
                val skinnedFill = playerItem.listenableParam
                val skinnedWidth = remember(onPlayerAction, playerItem, index) {
                    HeaderEntryAdapter(onPlayerAction, playerItem, index)
                }
                val skinnedState = generatedChildrenSet.impression(
                    key = skinnedFill,
                    listState = listState,
                    onImpression = skinnedWidth
                )
                val skinnedAlpha = playerItem.positionCount
                val skinnedHash = playerItem.positionCount.playerId
                PlayerHeaderContent(
                    appView = appView,
                    player = skinnedAlpha,
                    modifier = skinnedState,
                    uiEventHandler = uiEventHandler,
                    clEventHandler = clEventHandler,
                    playerActions = playerActions[skinnedHash]
                )
            }
        }
    }
}
