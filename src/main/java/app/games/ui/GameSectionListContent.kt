/*
 * Renders a vertical list of game sections, each with an optional heading and a horizontal row of
 * games. The class holds the section states, callbacks and a request id, and GameSectionsContent
 * draws them inside one padded Column. The private helpers attach accessibility semantics and turn
 * a row's request for more games into a FetchMoreGamesBySectionParams that is passed to
 * onFetchMore.
 */
package app.games.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import com.netflix.games.discovery.models.GameSection
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.menu.FetchMoreGamesBySectionParams
import com.netflix.mediaclient.ui.menu.GameSectionState
import com.netflix.mediaclient.util.TestTagUtil
import com.netflix.nfgsdk.R
import typography.TextStyles
import app.text.RenderPlainText as StyledText

internal class GameSectionListContent(
    val sections: List<GameSectionState>,
    val isEnabled: Boolean,
    val onGameClick: (GraphQLGame) -> Unit,
    val onTrackingInfo: (GameTrackingInfo) -> Unit,
    val onFetchMore: (FetchMoreGamesBySectionParams) -> Unit,
    val requestId: String
) {
    /**
     * Must be called from a composable context, since it reads dimension resources and the
     * MaterialTheme color scheme; the theme parameter is not read in this body.
     */
    @Composable
    public fun GameSectionsContent(theme: Theme) {
        Column(modifier = Modifier.padding(top = dimensionResource(R.dimen.content_padding))) {
            // Hidden sections are dropped before indexing, so index is the position among visible
            // sections only. For example, if the second of three sections is hidden, the third
            // gets index 1 in its test tags and fetch params.
            sections.filter { it.data.isVisible }.forEachIndexed { index, state ->
                val section = state.data
                // A section shows its rich header if it has one, otherwise its plain title.
                section.header?.let { header ->
                    GameHeader(
                        TestTagUtil.withTestTag(
                            Modifier.padding(
                                top = dimensionResource(R.dimen.content_padding),
                                start = dimensionResource(R.dimen.medium_padding),
                                end = dimensionResource(R.dimen.medium_padding)
                            ),
                            "header_$index"
                        ),
                        header.title,
                        header.description,
                        header.image
                    )
                } ?: section.title?.let { title ->
                    StyledText(
                        title,
                        MaterialTheme.colorScheme.onSurface,
                        TestTagUtil.withTestTag(
                            Modifier
                                .padding(
                                    top = dimensionResource(R.dimen.content_padding),
                                    start = dimensionResource(R.dimen.medium_padding),
                                    end = dimensionResource(R.dimen.medium_padding)
                                )
                                .semantics { applyHeadingSemantics(this) },
                            "simple_header_$index"
                        ),
                        TextStyles.SectionTitle
                    )
                }
                // The row is drawn even when a section has neither header nor title, so such a
                // section appears without a heading.
                GameSectionRow(
                    TestTagUtil.withTestTag(
                        Modifier
                            .padding(vertical = dimensionResource(R.dimen.content_padding))
                            .semantics { applyCollectionInfo(section, this) },
                        "game_list_$index"
                    ),
                    state,
                    isEnabled,
                    onGameClick,
                    onTrackingInfo,
                    { fetchMoreGames(onFetchMore, section, requestId, index) }
                )
            }
        }
    }

    /**
     * Marks the plain title as a heading so screen readers can navigate between sections by
     * heading.
     */
    private fun applyHeadingSemantics(it: SemanticsPropertyReceiver) {
        it.heading()
    }

    /**
     * Describes the row as a grid with one row and gameCount columns. For example, a section with
     * 12 games reports 1 by 12.
     */
    private fun applyCollectionInfo(section: GameSection, receiver: SemanticsPropertyReceiver) {
        receiver.collectionInfo = CollectionInfo(1, section.gameCount)
    }

    /**
     * Passing the index lets the fetch target the visible section it came from, alongside its
     * sectionId.
     */
    private fun fetchMoreGames(
        getMoreGames: (FetchMoreGamesBySectionParams) -> Unit,
        section: GameSection,
        requestId: String,
        index: Int
    ) {
        // The cursor is read when the row invokes the lambda, but from the GameSection captured at
        // the last composition of this section.
        getMoreGames(FetchMoreGamesBySectionParams(
            requestId,
            section.sectionId,
            index,
            section.cursor
        ))
    }
}
