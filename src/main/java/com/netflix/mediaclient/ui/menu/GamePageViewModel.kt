/*
 * Declares the game page's state types and the abstract view model that GamePageScreen talks to.
 * GamePageState holds the page section, one GameSectionState per section with its own loading
 * state, and the page's loading state, which starts at INITIAL while each section starts IDLE. A
 * screen reads gamePageState, reports clicks and impressions, and asks for more games of one
 * section with FetchMoreGamesBySectionParams, whose sectionId picks the section the answer
 * updates.
 */
package com.netflix.mediaclient.ui.menu

import androidx.lifecycle.ViewModel
import app.graphql.adapters2.Section
import com.netflix.games.discovery.models.GameSection
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import kotlinx.coroutines.flow.StateFlow

/** The menu's loading states are the discovery screens' ones. */
typealias LoadingState = com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState

/** A section of the game page and whether more of its games are loading. */
data class GameSectionState(
    val data: GameSection,
    val sectionLoadingState: LoadingState = LoadingState.IDLE,
)

/** The game page: the page (its id tags the requests for more games), its sections, its loading. */
data class GamePageState(
    val data: Section? = null,
    val gameSectionsStates: List<GameSectionState> = emptyList(),
    val pageLoadingState: LoadingState = LoadingState.INITIAL,
)

/** A request for the next games of the section at index (among the visible ones), from cursor. */
data class FetchMoreGamesBySectionParams(
    val requestId: String,
    val sectionId: String,
    val index: Int,
    val cursor: String?,
)

/** What GamePageScreen reads and tells: the page's state, clicks, impressions, paging. */
abstract class GamePageViewModel : ViewModel() {
    abstract val gamePageState: StateFlow<GamePageState>

    abstract fun onGameClicked(game: GraphQLGame)

    abstract fun onGameImpression(trackingInfo: GameTrackingInfo)

    abstract fun fetchMoreGamesForSection(params: FetchMoreGamesBySectionParams)
}
