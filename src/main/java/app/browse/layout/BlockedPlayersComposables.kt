/*
 * Provides the fixed text slots and two preview renderings for the blocked-players list.
 * `blockingHint` and `emptyStateText` are composable lambdas with a `BoxWithConstraintsScope`
 * receiver. `BlockedPlayersContent` hands them to `BaseSocialListScreen` as slot content. The two
 * previews call `BlockedPlayersContent` with no-op event handlers, idle bottom sheets and an empty
 * action-loading map, and they differ only in the player list they pass.
 */
package app.browse.layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.EmptyClEventHandler
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler
import loading.IdleState
import app.social2.ErrorDialogState
import app.text.RenderThemedText
import typography.TextStyles
import pinot.render.VerticalSpacer
import kotlinx.collections.immutable.persistentMapOf

object BlockedPlayersComposables {
            /**
             * Draws one centred line in the secondary text colour with 10dp of padding above and
             * below it. It then adds a 12dp spacer, so whatever the parent places next starts 12dp
             * below the padded text.
             */
            val blockingHint: @Composable BoxWithConstraintsScope.() -> Unit = {
                RenderThemedText(
                    text = "Blocking a player will prevent them from sending you friend requests.",
                    textColor = Token.Color.TextSecondary,
                    textStyle = TextStyles.BodyTextStyle2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    textAlign = TextAlign.Center,
                )
                VerticalSpacer(size = 12.dp, modifier = Modifier)

            }

    val emptyStateText: @Composable BoxWithConstraintsScope.() -> Unit = {
        RenderThemedText(
            text = "You haven\u2019t blocked any players",
            textStyle = TextStyles.SectionTextStyle,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(12.dp)
        )
    }

    /**
     * Uses `emptySamplePlayers`, so the list holds one `MyFriend` row that has zero players,
     * rather than no rows at all. The header is hidden, search is enabled and no error dialog is
     * shown.
     */
    val previewEmpty: @Composable (theme: Theme) -> Unit = {
        BlockedPlayersContent(
            isLoading = false,
            showHeader = false,
            isSearchEnabled = true,
            showError = ErrorDialogState(false),
            socialPlayerList = emptySamplePlayers,
            uiEventHandler = EmptyUiEventHandler(),
            clEventHandler = EmptyClEventHandler(),
            appView = AppView.gameSocialInGamePlayerCard,
            socialPlayerBottomSheet = IdleState,
            blockPlayerConfirmationBottomSheet = AppView.UNKNOWN to IdleState,
            reportPlayerConfirmationBottomSheet = AppView.UNKNOWN to IdleState,
            playersActionLoadingStates = persistentMapOf(),
            showBlockingHint = false,
            modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * Same arguments as `previewEmpty` except for `samplePlayers`, so the only difference between
     * the two previews is one row with one player versus one row with none.
     */
    val previewPopulated: @Composable (theme: Theme) -> Unit = {
        BlockedPlayersContent(
            isLoading = false,
            showHeader = false,
            isSearchEnabled = true,
            showError = ErrorDialogState(false),
            socialPlayerList = samplePlayers,
            uiEventHandler = EmptyUiEventHandler(),
            clEventHandler = EmptyClEventHandler(),
            appView = AppView.gameSocialInGamePlayerCard,
            socialPlayerBottomSheet = IdleState,
            blockPlayerConfirmationBottomSheet = AppView.UNKNOWN to IdleState,
            reportPlayerConfirmationBottomSheet = AppView.UNKNOWN to IdleState,
            playersActionLoadingStates = persistentMapOf(),
            showBlockingHint = false,
            modifier = Modifier.fillMaxSize()
        )
    }
}
