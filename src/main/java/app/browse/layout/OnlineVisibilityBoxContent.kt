/*
 * Renders the online visibility settings screen inside a constrained box: a titled top bar, then,
 * once a current setting exists and the full-screen offline state is off, a scrollable description
 * and option list. Choosing an option passes through onVisibilitySelected, which sends a UI event
 * and a CL event only when the choice differs from the current setting. After the column, a
 * pull-refresh indicator, an offline hint and at most one of the full-screen offline view, error
 * dialog or loading indicator are stacked on top in the same box. All state comes in through the
 * constructor, so each recomposition reflects only the values passed in.
 */
package app.browse.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.hawkins.consumer.tokens.Token.Color
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.OfflineHintFullScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overHeightThreshold
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content

import app.ui.topbar.TitledTopAppBar
import pinot.render.VerticalSpacer
import social.events.VisibilityChangeUiEvent
import social.events.VisibilitySelectedClEvent
import app.social2.ErrorDialogState
import app.text.RenderThemedText as ThemedTextWithDefaults
import typography.TextStyles
import app.ui.friendstatus.errorDialog

/**
 * Content of the online visibility screen, drawn inside a BoxWithConstraints.
 */
class OnlineVisibilityBoxContent(
    private val refreshing: Boolean,
    private val pullRefreshState: PullRefreshState,
    private val offline: Boolean,
    private val showFullScreenOffline: Boolean,
    private val showError: ErrorDialogState,
    private val showPlaceholder: Boolean,
    private val uiEventHandler: UiEventHandler,
    private val selectedSetting: OnlineVisibilitySetting?,
    private val clEventHandler: ClEventHandler,
    private val appView: AppView
) {
    /**
     * Takes the box scope so that the size checks and the BoxScope-only align modifier can be
     * used; children emitted later in this call are drawn over earlier ones.
     */
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        // The width check caps the content width, while the height check is passed to the offline
        // hint as isNarrow.
        val overWidthThreshold = boxWithConstraintsScope.overWidthThreshold()
        val overHeightThreshold = boxWithConstraintsScope.overHeightThreshold()
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            TitledTopAppBar("Online Visibility", uiEventHandler)
            // In the full-screen offline state the column holds only the top bar, leaving room for
            // the centred full-screen hint added below.
            if (!showFullScreenOffline) {
                // Until a current setting is known (null), nothing appears under the top bar; the
                // loading indicator below covers that time when showPlaceholder is set.
                selectedSetting?.let { selectedSetting2 ->
                    val contentModifier =
                        if (overWidthThreshold) Modifier.Companion.widthIn(max = width_narrowed_content) else Modifier.Companion

                    // Vertical scrolling keeps the text and options reachable on short screens.
                    Column(
                        modifier = contentModifier.verticalScroll(rememberScrollState())
                    ) {
                        ThemedTextWithDefaults(
                            "Choose who can see what game you’re playing, when you're playing it.",
                            Modifier.Companion.padding(horizontal = 12.dp),
                            Color.DescriptionTextColor,
                            style = TextStyles.BodyTextStyle2,
                            textAlign = TextAlign.Center,
                        )
                        VerticalSpacer(12.dp)
                        // The lambda captures the setting from this composition, so a tap is
                        // compared against the value shown, not against a later one.
                        VisibilityOptionList(
                            visibilityOptions.toList(),
                            selectedSetting2,
                            { onVisibility -> onVisibilitySelected(
                                selectedSetting2, uiEventHandler, clEventHandler, appView,
                                onVisibility
                            ) }
                        )
                    }
                }
            }
        }
        // align comes from BoxScope, which is why the modifier is built inside
        // with(boxWithConstraintsScope).
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = with(boxWithConstraintsScope) {
                Modifier.Companion.align(Alignment.TopCenter)
            }.statusBarsPadding()
        )
        // The small animated hint is suppressed when the full-screen offline view already covers
        // the screen.
        with(boxWithConstraintsScope) { AnimatedOfflineHint(offline && !showFullScreenOffline, isNarrow = overHeightThreshold) }
        // Only one overlay is shown, with full-screen offline first, then the error dialog, then
        // the placeholder. For example, offline with an error pending shows only the offline view.
        if (showFullScreenOffline) {
            Box(
                Modifier.Companion.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                OfflineHintFullScreen()
            }
        } else if (showError.show) {
            errorDialog(onOkClicked = { onCloseErrorDialog(uiEventHandler, showError) })
        } else if (showPlaceholder) {
            LoadingIndicator()
        }
    }

    companion object {
        /**
         * Picking the option that is already selected does nothing, so neither event is sent. For
         * example, with the current setting X, tapping X is ignored and tapping Y sends both
         * events for Y.
         */
        private fun onVisibilitySelected(
            selectedSetting: OnlineVisibilitySetting?,
            uiEventHandler: UiEventHandler,
            clEventHandler: ClEventHandler,
            appView: AppView,
            onSelectKey: OnlineVisibilitySetting
        ) {
            if (onSelectKey != selectedSetting) {
                // The UI event comes before the CL event carrying the same key and the screen's
                // appView.
                uiEventHandler.onUiEvent(VisibilityChangeUiEvent(onSelectKey))
                clEventHandler.onClEvent(VisibilitySelectedClEvent(onSelectKey, appView))
            }
        }

        private fun onCloseErrorDialog(
            uiEventHandler: UiEventHandler,
            showError: ErrorDialogState
        ) {
            // The retry action stored in the dialog state is handed on with the close event, so
            // the handler that receives it gets the retry action.
            uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.onRetry))
        }
    }
}
