/*
 * Wraps a Material 3 modal bottom sheet so that a dismiss gesture depends on the loading state.
 * When the user drags the sheet away or taps outside it, dismissIfIdle reads the latest per-player
 * loading map. If allIdle() holds, the caller's dismiss callback runs. Otherwise the sheet is only
 * hidden and the callback is skipped.
 */
package social.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.social.db.PlayerKey
import app.ui.theme2.TokenColors
import loading.LoadingResult
import loading.allIdle
import com.netflix.hawkins.consumer.tokens.Token
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SocialPlayerBottomSheet {

    @Composable
    fun BottomSheet(
        loadingStates: ImmutableMap<PlayerKey, LoadingResult>?,
        onModelBottomSheetDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        sheetState: SheetState = rememberModalBottomSheetState(),
        sheetContent: @Composable ColumnScope.() -> Unit,
    ) {
        val coroutineScope = rememberCoroutineScope()
        // dismissIfIdle reads this through State, so a dismiss uses the map from the latest
        // recomposition and not the one captured when the onDismissRequest lambda was created.
        val updatedLoadingState = rememberUpdatedState(loadingStates)
        val bgColor = TokenColors.resolveComposeColor(Token.Color.surface.sheetBackground)

        ModalBottomSheet(
            onDismissRequest = {
                dismissIfIdle(
                    onModelBottomSheetDismiss,
                    coroutineScope,
                    updatedLoadingState,
                    sheetState,
                )
            },
            modifier = modifier,
            sheetState = sheetState,
            containerColor = bgColor,
            dragHandle = null,
            content = sheetContent,
        )
    }

    /**
     * Handles the logic to decide if bottom sheet should be dismissed
     */
    private fun dismissIfIdle(
        onModelBottomSheetDismiss: () -> Unit,
        coroutineScope: CoroutineScope,
        updatedLoadingState: State<ImmutableMap<PlayerKey, LoadingResult>?>,
        sheetState: SheetState,
    ) {
        if (updatedLoadingState.value.allIdle()) {
            onModelBottomSheetDismiss()
        } else {
            // hide() suspends while the sheet animates, so it runs in the composition-bound scope;
            // onModelBottomSheetDismiss is never called on this path.
            coroutineScope.launch {
                sheetState.hide()
            }
        }
    }
}
