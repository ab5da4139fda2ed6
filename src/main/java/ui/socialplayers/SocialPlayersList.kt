/*
 * Builds the scrollable social players list from a list of sections. It starts with an optional
 * add-friends header; then each section that has players gets a spacer followed by its rows,
 * rendered through PlayerEntry. Each section's expansion is held in a snapshot map keyed by
 * section key, so toggling a header recomposes the list. Impression events are turned into
 * absolute row positions across all listed sections before they are sent through clEventHandler.
 */
package ui.socialplayers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

import social.events.SocialPlayerRowPresented
import kotlinx.collections.immutable.ImmutableMap
import app.social.db.PlayerKey
import loading.LoadingResult
import app.social.model.SocialPlayer

@Composable
fun SocialPlayersList(
    socialPlayersListData: List<BrowseRow>,
    playersActionLoadingStates: Map<String, ImmutableMap<PlayerKey, LoadingResult>>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    modifier: Modifier = Modifier,
    emptyContent: (@Composable (Modifier) -> Unit)? = null,
    listState: LazyListState = rememberLazyListState(),
    topPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    addFriendsHeader: (@Composable () -> Unit)? = null
) {
    // Sections exist but none of them has players: show the empty state instead of the list
    if (socialPlayersListData.isNotEmpty() && socialPlayersListData.all { it.players.isEmpty() } && emptyContent != null) {
        // Rendered with a bare Modifier rather than the caller's modifier, and the LazyColumn is
        // skipped entirely.
        emptyContent.invoke(Modifier)
        return
    }

    // Seeded once with every section expanded. remember has no keys, so sections that arrive on
    // later compositions are absent from the map and read as expanded through the ?: true
    // defaults.
    val isExpandedMap = remember {
        mutableStateMapOf<SectionKey, Boolean>().apply {
            socialPlayersListData.forEach { sectionData ->
                put(sectionData.key, true)
            }
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        state = listState,
        contentPadding = PaddingValues(top = topPadding, bottom = bottomPadding)
    ) {
        if (addFriendsHeader != null) {
            item(
                key = "SocialPlayersList - Add friends",
                contentType = "Add friends type",
                content = { addFriendsHeader() }
            )
        } else {
            // Without a header, a fixed-key placeholder still fills the first slot, so the list
            // never starts directly with a section.
            addDummyItem(this)
        }

        // Empty sections get neither a spacer nor an offset, so the section indexes below count
        // only sections that have players.
        val sectionsWithPlayers = socialPlayersListData.filter { it.players.isNotEmpty() }
        // Index of each section's first player within all listed players
        val itemCountMap = buildMap<Int, Int> {
            // For example, sections of 3 and 2 players give the map {0: 0, 1: 3}.
            var startIndex = 0
            sectionsWithPlayers.forEachIndexed { index, sectionData ->
                put(index, startIndex)
                startIndex += sectionData.players.size
            }
        }

        sectionsWithPlayers.forEachIndexed { sectionIndex, sectionData ->
            item(
                key = "SocialPlayersList - Section spacer: ${sectionData.key}",
                contentType = "Spacer",
                content = { 
                    SectionSpacerItem(sectionIndex).composeSpacer(this) 
                }
            )

            val isSectionExpanded = isExpandedMap[sectionData.key] ?: true
            // onImpression converts the section-relative player index to an absolute row.
            // onToggleSection flips this section's flag in isExpandedMap.
            PlayerEntry.renderPlayerEntry(
                lazyListScope = this,
                section = sectionData,
                playersActionLoadingStates = playersActionLoadingStates,
                uiEventHandler = uiEventHandler,
                clEventHandler = clEventHandler,
                appView = appView,
                listState = listState,
                onImpression = { socialPlayer, playerIndex ->
                    dispatchPlayerImpression(
                        itemCountMap = itemCountMap,
                        sectionIndex = sectionIndex,
                        clEventHandler = clEventHandler,
                        appView = appView,
                        sectionData = sectionData,
                        socialPlayer = socialPlayer,
                        playerIndex = playerIndex
                    )
                },
                onToggleSection = { toggleSectionExpanded(isExpandedMap, sectionData, it) },
                modifier = Modifier,
                isExpanded = isSectionExpanded
            )
        }
    }
}

private fun dispatchPlayerImpression(
    itemCountMap: Map<Int, Int>,
    sectionIndex: Int,
    clEventHandler: ClEventHandler,
    appView: AppView,
    sectionData: BrowseRow,
    socialPlayer: SocialPlayer,
    playerIndex: Int
) {
    // Example: player 1 of section 1, with offset 3, reports row 4. A missing offset falls back to
    // 0.
    val sectionOffset = itemCountMap[sectionIndex] ?: 0
    val absoluteIndex = sectionOffset + playerIndex
    clEventHandler.onClEvent(
        SocialPlayerRowPresented(
            socialPlayer = socialPlayer,
            appView = appView,
            sectionType = sectionData.key,
            row = absoluteIndex
        )
    )
}

private fun toggleSectionExpanded(
    isExpandedMap: SnapshotStateMap<SectionKey, Boolean>,
    sectionData: BrowseRow,
    sectionKey: SectionKey
) {
    // A missing key is read as expanded, so the first toggle of such a section collapses it.
    val currentState = isExpandedMap[sectionData.key] ?: true
    isExpandedMap[sectionData.key] = !currentState
}

/**
 * The content comes from FriendsDesignSpacing.dummyItemContent(). The key and content type are
 * constants, so this placeholder keeps one identity across recompositions.
 */
private fun addDummyItem(lazyColumn: LazyListScope) {
    lazyColumn.item(
        key = "SocialPlayersList - Dummy item to keep scrolling position",
        contentType = "Dummy item",
        content = FriendsDesignSpacing.dummyItemContent()
    )
}
