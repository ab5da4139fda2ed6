/*
 * Lays a sheet out as one column. socialPlayerLoadingContent draws the header and either the
 * loaded player or the loading body. The action buttons fade in below once actions are given. The
 * second overload only renames parameters and turns isLoading into interactionEnabled, so
 * isLoading true disables the close button.
 */
package app.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.social.model.SocialPlayer
import header.SheetTitle
import loading.LoadingResult

/**
 * A confirmation sheet's body: the header (title and close button, the close running
 * [onSheetHide] and enabled while [interactionEnabled]), the loaded player's [content], and the
 * [actions] below it (as the socials action buttons). While the player loads, [loadingContent]
 * shows.
 */
@Composable
fun SheetHost(
    loadingResult: LoadingResult,
    sheetModifier: Modifier = Modifier,
    title: SheetTitle?,
    actions: BottomSheetActions?,
    onSheetHide: () -> Unit,
    interactionEnabled: Boolean,
    content: @Composable BoxWithConstraintsScope.(SocialPlayer) -> Unit,
    loadingContent: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    // Both bodies sit in a full-width BoxWithConstraints. The success body casts the loaded data
    // to SocialPlayer, so the loading result must carry one.
    Column(modifier = sheetModifier) {
        // A weight with fill false is measured after the unweighted action block. The player area
        // therefore takes at most the height the buttons leave, and a short body keeps its own
        // height instead of stretching.
        socialPlayerLoadingContent(
            socialPlayerLoadingResult = loadingResult,
            modifier = Modifier.weight(1f, fill = false),
            socialsHeader = title,
            onCloseClick = onSheetHide,
            closeButtonEnabled = interactionEnabled,
            successContent = { state ->
                BoxWithConstraints(modifier = Modifier.fillMaxWidth()) { content(state.data as SocialPlayer) }
            },
            loadingContent = {
                BoxWithConstraints(modifier = Modifier.fillMaxWidth()) { loadingContent() }
            },
        )
        // The buttons follow their enabled, progress and success states, and run the
        // after-success action once the success tick has shown.
        AnimatedVisibility(
            visible = actions != null,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            enter = fadeIn(),
        ) {
            SocialPlayerPaddedContent(actions).run { renderAnimatedVisibility() }
        }
    }
}

/** The same sheet, its close button disabled while an action [isLoading]. */
@Composable
fun SheetHost(
    socialPlayerLoadingResult: LoadingResult,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    title: SheetTitle?,
    actions: BottomSheetActions?,
    onDismiss: () -> Unit,
    content: @Composable BoxWithConstraintsScope.(SocialPlayer) -> Unit,
    loadingContent: @Composable BoxWithConstraintsScope.() -> Unit,
) = SheetHost(
    loadingResult = socialPlayerLoadingResult,
    sheetModifier = modifier,
    title = title,
    actions = actions,
    onSheetHide = onDismiss,
    interactionEnabled = !isLoading,
    content = content,
    loadingContent = loadingContent,
)
