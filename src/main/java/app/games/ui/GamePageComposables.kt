/*
 * Renders a game page in Compose. GamePageScreen collects the view model's page state and passes
 * it to GamePage, along with callbacks that forward clicks, impressions and more-games requests
 * back to the view model. GamePage draws nothing unless the page data, its id and at least one
 * section state are present; otherwise it wraps GameSectionList in the app theme. GameSectionRow
 * draws one section as a horizontal lazy row, and shouldLoadMoreItems reads that row's layout to
 * decide when to ask for the next page. GameHeader stacks an optional logo, title and description
 * as one heading.
 */
package app.games.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.ui.common.compose.horizontalFadingEdge
import com.netflix.mediaclient.ui.menu.FetchMoreGamesBySectionParams
import com.netflix.mediaclient.ui.menu.GamePageState
import com.netflix.mediaclient.ui.menu.GamePageViewModel
import com.netflix.mediaclient.ui.menu.GameSectionState
import com.netflix.mediaclient.ui.menu.LoadingState
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import app.text.RenderPlainText
import app.ui.theme.ThemedContent as AppTheme
import typography.TextStyles

@Composable
fun GamePage(
    gamePageState: GamePageState,
    isEnabled: Boolean,
    onGameClick: (GraphQLGame) -> Unit,
    onGameImpression: (GameTrackingInfo) -> Unit,
    getMoreGames: (params: FetchMoreGamesBySectionParams) -> Unit,
) {
    // Each early return leaves the page blank for this composition, so nothing appears until a
    // later state supplies data, an id and sections.
    val data = gamePageState.data ?: return
    val pageId = data.id ?: return
    val gameSectionsStates = gamePageState.gameSectionsStates
    if (gameSectionsStates.isEmpty()) return

    AppTheme {
        GameSectionList(
            gameSectionsStates = gameSectionsStates,
            isEnabled = isEnabled,
            onGameClick = onGameClick,
            onGameImpression = onGameImpression,
            getMoreGames = getMoreGames,
            pageId = pageId,
        )
    }
}

@Composable
fun GameSectionRow(
    modifier: Modifier = Modifier,
    gameSectionState: GameSectionState,
    showFadingEdge: Boolean,
    onGameClick: (GraphQLGame) -> Unit,
    onGameImpression: (GameTrackingInfo) -> Unit,
    getMoreGames: () -> Unit,
) {
    // This one scroll state is shared by the pagination check, the fading edge and every GameItem.
    val lazyRowListState = rememberLazyListState()
    val hasMoreItems = gameSectionState.data.hasMore
    val isLoading = gameSectionState.sectionLoadingState

    // The derived lambda captures gameSectionState from the composition that created it. Keying
    // remember on hasMore and the loading state rebuilds it when either changes, so the check
    // reads the current section instead of a stale one.
    val shouldLoadMore = remember(key1 = hasMoreItems, key2 = isLoading) {
        derivedStateOf { shouldLoadMoreItems(gameSectionState, lazyRowListState) }
    }

    // The effect restarts only when the derived boolean changes, so getMoreGames runs once per
    // false-to-true flip and not on every scroll frame.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            getMoreGames()
        }
    }

    // The fade length is the medium padding converted to pixels with the current density.
    val mod = if (showFadingEdge) {
        val edgeLength = dimensionResource(id = R.dimen.medium_padding)
        val edgeLengthPx = with(LocalDensity.current) { edgeLength.toPx() }
        modifier.then(Modifier.horizontalFadingEdge(edgeLengthPx, lazyRowListState))
    } else {
        modifier
    }
    LazyRow(
        mod.withTestTag("game_list"),
        state = lazyRowListState,
        contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.medium_padding)),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.content_padding)
        ),
    ) {
        val data = gameSectionState.data
        val dataSet = data.games

        // Keying by game id lets existing items keep their state when later pages are appended.
        itemsIndexed(dataSet, key = { _, item -> item.id }) { _, game ->
            GameItem(
                game,
                lazyRowListState,
                onGameImpression,
                onGameClick,
            )
        }

        // Pagination
        if (data.hasMore && gameSectionState.sectionLoadingState != LoadingState.ERROR) {
            // The three placeholders exist only while more games remain and the section is not in
            // ERROR. They also count toward totalItemsCount, which the load-more check measures
            // against.
            items(count = 3, key = { "placeholder $it" }) {
                GamePlaceholderItem()
            }
        }
    }
}

// More games are wanted once the last visible item is within 8 items of the end of the row.
private fun shouldLoadMoreItems(
    gameSectionState: GameSectionState,
    lazyRowListState: LazyListState,
) = gameSectionState.data.hasMore &&
    gameSectionState.sectionLoadingState == LoadingState.IDLE &&
    lazyRowListState.layoutInfo.visibleItemsInfo.isNotEmpty() &&
    lazyRowListState.layoutInfo.visibleItemsInfo.last().let {
        // Loading is only requested when the state is IDLE, and the non-empty check guards last().
        // Example: 20 games plus 3 placeholders give a total of 23, so a fetch is requested once
        // the last visible index exceeds 15.
        it.index > lazyRowListState.layoutInfo.totalItemsCount - 8
    }

@Composable
fun GameHeader(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    logoUrl: String? = null,
) {
    // Merging descendants makes the logo, title and description one heading node for
    // accessibility.
    Column(
        modifier = modifier.semantics(mergeDescendants = true, properties = { heading() }),
        verticalArrangement = Arrangement.spacedBy(7.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each part is optional: a null argument omits it, and the 7 dp spacing applies only
        // between the parts shown.
        logoUrl?.let {
            // ContentScale.None draws the logo at its own size, aligned to the start edge.
            AsyncImage(
                model = logoUrl,
                contentDescription = stringResource(id = R.string.netflix_games_brand_logo_a11y),
                modifier = Modifier.withTestTag("header_banner"),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.None
            )
        }
        title?.let {
            RenderPlainText(
                text = it,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.withTestTag("header_title"),
                style = TextStyles.TitleTextStyle,
            )
        }
        description?.let {
            RenderPlainText(
                text = it,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.withTestTag("header_description"),
                style = TextStyles.BodyTextStyle2,
            )
        }
    }
}

@Composable
fun GamePageScreen(
    gamePageViewModel: GamePageViewModel,
    isEnabled: Boolean = false,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
    // GamePage.
    val gamePageState by gamePageViewModel.gamePageState.collectAsStateWithLifecycle()
    GamePage(
        gamePageState = gamePageState,
        isEnabled = isEnabled,
        onGameClick = { clickedGame ->
            gamePageViewModel.onGameClicked(clickedGame)
        },
        onGameImpression = { trackingInfo ->
            gamePageViewModel.onGameImpression(trackingInfo)
        },
        getMoreGames = {
            gamePageViewModel.fetchMoreGamesForSection(it)
        }
    )
}
