/*
 * Renders a screen for choosing who can see the user's online play status, drawn from a fixed,
 * ordered set of two choices. OnlineVisibilityScreen collects the view model's state flows into
 * plain values and passes them to VisibilityContent. VisibilityContent wires pull-to-refresh to a
 * Refresh UI event and hands drawing to OnlineVisibilityBoxContent. VisibilityOptionList draws one
 * VisibilityOptionRow per setting and reports taps through a callback, while LoadingIndicator
 * centers a spinner in its parent.
 */
package app.browse.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.ui.button.ButtonComposables
import app.ui.button.ButtonStyle
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag

import app.social2.ErrorDialogState
import app.social2.OnlineVisibilityViewModel
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors
import app.text.RenderPlainText
import typography.TextStyles
import app.ui.icon.IconKt2

import kotlinx.coroutines.flow.asStateFlow

import java.util.Collections

/**
 * linkedMapOf keeps insertion order, so iterating this map yields FRIENDS_ONLY before SELF_ONLY.
 * The unmodifiableMap wrapper makes put or remove throw UnsupportedOperationException. A setting
 * with no entry here has no card text or icon.
 */
internal val visibilityOptions: Map<OnlineVisibilitySetting, VisibilityOption> =
    Collections.unmodifiableMap(
        linkedMapOf(
            OnlineVisibilitySetting.FRIENDS_ONLY to VisibilityOption(
                title = "Only Friends",
                description = "Your friends can see when you\u2019re playing.",
                icon = HawkinsIcon.Friends
            ),
            OnlineVisibilitySetting.SELF_ONLY to VisibilityOption(
                title = "Only You",
                description = "Your friends can\u2019t see when you\u2019re playing, but you might see them in a game.",
                icon = HawkinsIcon.Profile
            )
        )
    )

@Composable
fun OnlineVisibilityScreen(viewModel: OnlineVisibilityViewModel, modifier: Modifier = Modifier) {
    // Each flow is collected with lifecycle awareness, so collection pauses while the lifecycle is
    // below STARTED. Any new value recomposes this function.
    val refreshing by viewModel.isRefreshing.asStateFlow().collectAsStateWithLifecycle()
    val isLoading by viewModel.loading.asStateFlow().collectAsStateWithLifecycle()
    val offline by viewModel.isOffline.asStateFlow().collectAsStateWithLifecycle()
    val showFullScreenOffline by viewModel.showFullScreenOffline.asStateFlow().collectAsStateWithLifecycle()
    val errorState by viewModel.errorState.asStateFlow().collectAsStateWithLifecycle()
    val selectedSetting by viewModel.selectedSetting.asStateFlow().collectAsStateWithLifecycle()
    // The two handlers and appView are read directly rather than observed, so later reassignment
    // in the view model is only seen on the next recomposition.
    val uiEventHandler = viewModel.getEventHandler()
    val clEventHandler = viewModel.clEventHandler
    val appView = viewModel.appView

    VisibilityContent(
        selectedSetting = selectedSetting,
        isLoading = isLoading,
        refreshing = refreshing,
        offline = offline,
        showFullScreenOffline = showFullScreenOffline,
        errorState = errorState,
        uiEventHandler = uiEventHandler,
        clEventHandler = clEventHandler,
        appView = appView,
        modifier = modifier.withTestTag("test_tag_online_visibility_screen")
    )
}

@Composable
fun VisibilityContent(
    selectedSetting: OnlineVisibilitySetting,
    isLoading: Boolean,
    refreshing: Boolean,
    offline: Boolean,
    showFullScreenOffline: Boolean,
    errorState: ErrorDialogState,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    modifier: Modifier = Modifier
) {
    // The indicator follows refreshing, which comes from the view model. After a drag, onRefresh
    // only sends Refresh, so the view model must set isRefreshing back to false or the indicator
    // stays shown.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { uiEventHandler.onUiEvent(BaseUiEvent.Refresh) }
    )

    // Applying pullRefresh to the outer box lets nested scroll drags from any child trigger the
    // refresh gesture.
    BoxWithConstraints(
        modifier = modifier.pullRefresh(pullRefreshState)
    ) {
        // The value returned here is invoked with the box's scope as its argument, so the content
        // runs with access to the measured constraints. isLoading reaches it as showPlaceholder
        // and errorState as showError.
        OnlineVisibilityBoxContent(
            refreshing = refreshing,
            pullRefreshState = pullRefreshState,
            offline = offline,
            showFullScreenOffline = showFullScreenOffline,
            showError = errorState,
            showPlaceholder = isLoading,
            uiEventHandler = uiEventHandler,
            selectedSetting = selectedSetting,
            clEventHandler = clEventHandler,
            appView = appView
        ).invoke(this@BoxWithConstraints)
    }
}


@Composable
fun VisibilityOptionList(
    selectionCardsData: List<Pair<OnlineVisibilitySetting, VisibilityOption>>,
    selectedKey: OnlineVisibilitySetting,
    onSelectKey: (OnlineVisibilitySetting) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Cards appear in list order. Tapping an already selected card still calls onSelectKey
        // with the same key. padding comes before clickable, so the 12dp side margins are outside
        // the tap area.
        selectionCardsData.forEach { (key, option) ->
            VisibilityOptionRow(
                title = option.title,
                description = option.description,
                icon = option.icon,
                selected = key == selectedKey,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .clickable(role = Role.Button) { onSelectKey(key) }
            )
        }
    }
}

@Composable
fun VisibilityOptionRow(
    title: String,
    description: String,
    icon: HawkinsIcon,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // Selection inverts the palette. A selected card draws OnEmphasis content on an Emphasis fill,
    // and an unselected one draws Emphasis content on Surface.
    val contentColor = if (selected) {
        Token.Color.OnEmphasis
    } else {
        Token.Color.Emphasis
    }
    // clip comes before background, so the fill takes the rounded corners. The padding follows, so
    // it sits inside the coloured area, with 10dp above and 12dp below.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = if (selected) {
                    TokenColors.resolve(Token.Color.Emphasis)
                } else {
                    TokenColors.resolve(Token.Color.Surface)
                }
            )
            .padding(top = 10.dp, bottom = 12.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all width left after the checkmark, so long
        // descriptions wrap instead of pushing the checkmark out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon tint is resolved with TokenColors.resolve, while both text colours
                // below go through TokenColors.fromTheme with the current theme from
                // ThemeCompositionLocal.
                IconKt2.Icon(
                    icon = icon,
                    contentDescription = "Check",
                    tint = TokenColors.resolve(contentColor)
                )
                Spacer(modifier = Modifier.size(10.dp))
                RenderPlainText(
                    text = title,
                    color = TokenColors.fromTheme(ThemeCompositionLocal.current, contentColor),
                    style = TextStyles.Title.Emphasized
                )
            }
            Spacer(modifier = Modifier.size(4.dp))
            RenderPlainText(
                text = description,
                color = TokenColors.fromTheme(ThemeCompositionLocal.current, contentColor)
            )
        }

        // The checkmark keeps its space but is only visible on the selected card
        IconKt2.Icon(
            icon = HawkinsIcon.Checkmark,
            contentDescription = "Check",
            modifier = Modifier.padding(12.dp),
            tint = TokenColors.resolve(Token.Color.Accent).copy(
                alpha = if (selected) {
                    // Changing only alpha keeps the checkmark's measured width in both states, so
                    // the weighted text column has the same width and descriptions wrap the same
                    // way when the selection changes.
                    1f
                } else {
                    0f
                }
            )
        )
    }
}

/**
 * Fills all space the parent allows and centers a 56dp progress indicator with a 2dp stroke, so it
 * only looks centered when the parent gives it bounded size.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        ButtonComposables.ProgressIndicator(
            modifier = Modifier
                .size(56.dp)
                .align(Alignment.Center),
            style = ButtonStyle.Standard,
            strokeWidth = 2.dp
        )
    }
}
