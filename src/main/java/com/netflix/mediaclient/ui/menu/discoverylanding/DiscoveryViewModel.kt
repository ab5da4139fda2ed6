/*
 * Every load runs through fetch, which marks the state LOADING, queries the repository on
 * viewModelScope, and then either stores the merged page with IDLE or keeps the old data with
 * ERROR. load replaces the page from its first cursor, and fetchMore appends the next cursor's
 * sections. Both refuse to start while a request is loading. Each successful page also refreshes
 * the current game's buttons.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.PinotGamesSdkMenuPageNewQuery
import app.graphql.adapters2.PageFragment
import app.graphql.types.ArtworkRequest
import app.graphql.types.ArtworkType
import app.graphql.types.DiscoveryHomeRequest
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import gamemenu.GameMenuButton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The discovery home's state: the server-driven page (pinotGamesSdkMenuPageNew), loaded first
 * page, then page by page as the list reaches its end; the game being played; connectivity.
 * Events the screen cannot serve itself go out on [navigation] for the host.
 */
class DiscoveryViewModel(
    private val repository: GraphQLRepository,
    gameTitle: String,
    online: Boolean,
) : ViewModel(), DiscoveryMenuFragmentEventHandler {

    /**
     * Written only in this class; screens read it through viewState.
     */
    private val state = MutableStateFlow(DiscoveryViewState())
    val viewState: StateFlow<DiscoveryViewState> = state.asStateFlow()
    val internetState = MutableStateFlow(if (online) InternetState.ONLINE else InternetState.OFFLINE)
    val currentGame = MutableStateFlow(CurrentGame(gameTitle))
    /**
     * There is no replay, and the extra buffer of 16 lets tryEmit hand off events without
     * suspending while the collector is busy. Once 16 are waiting, tryEmit returns false and the
     * event is dropped.
     */
    val navigation = MutableSharedFlow<DiscoveryMenuFragmentEventHandler.Event>(extraBufferCapacity = 16)

    fun load() {
        if (state.value.pageLoadingState == LoadingState.LOADING) return
        fetch(null) { page -> ServerElementPageData.PageData(page) }
    }

    /**
     * Reloads only on going online with no page yet, for example after a first load failed
     * offline. A loaded page is kept as it is.
     */
    fun setOnline(online: Boolean) {
        internetState.value = if (online) InternetState.ONLINE else InternetState.OFFLINE
        if (online && state.value.data == null) load()
    }

    override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {
        when (event) {
            is DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection -> fetchMore(event.page)
            else -> navigation.tryEmit(event)
        }
    }

    /** The next page of sections, when the page has one and none is loading. */
    private fun fetchMore(page: ServerElementPageData.PageData) {
        // Example: a page whose sections report hasNextPage true and endCursor c1 fetches from c1.
        // The result is appended to the current data, or to the given page if none is stored.
        val info = page.page.sections?.pageInfo ?: return
        if (!info.hasNextPage || state.value.pageLoadingState == LoadingState.LOADING) return
        fetch(info.endCursor) { next -> (state.value.data ?: page).append(next) }
    }

    private fun fetch(rowCursor: String?, merge: (PageFragment) -> ServerElementPageData.PageData) {
        // Set before the coroutine starts, so a second load or fetchMore in the meantime sees
        // LOADING and returns.
        state.value = state.value.copy(pageLoadingState = LoadingState.LOADING)
        viewModelScope.launch {
            // A thrown error and a missing page both end as null, so both take the ERROR branch.
            val page = runCatching {
                repository.executeQuery(menuPageQuery(rowCursor)).data?.pinotGamesSdkHomePage?.page
            }.getOrNull()
            state.value = if (page != null) {
                val data = merge(page)
                // The buttons are taken from the whole merged page each time, replacing the
                // previous list.
                currentGame.value = currentGame.value.copy(buttons = playGameButtons(data))
                DiscoveryViewState(data, LoadingState.IDLE)
            } else {
                state.value.copy(pageLoadingState = LoadingState.ERROR)
            }
        }
    }

    /** The buttons of the page's play-game treatment (its billboard), shown in the continue-playing pane. */
    private fun playGameButtons(page: ServerElementPageData.PageData): List<GameMenuButton> =
        page.sections.firstNotNullOfOrNull { it.data.pinotSingleItemSection?.entity?.entityTreatments?.playGame }
            ?.buttons.orEmpty().mapNotNull { it?.pinotButton?.button }.map(GameMenuButton::of)
}

/** The server's menu page from [rowCursor] on (null: its first sections), as the menu and discovery ask for it. */
internal fun menuPageQuery(rowCursor: String?) = PinotGamesSdkMenuPageNewQuery(
    options = DiscoveryHomeRequest(path = "games-sdk-menu"),
    rowCursor = rowCursor,
    imageParamsForBoxart = ArtworkRequest(ArtworkType.GAME_ART_VERTICAL),
    imageParamsForAppIcon = ArtworkRequest(ArtworkType.APP_ICON),
)
