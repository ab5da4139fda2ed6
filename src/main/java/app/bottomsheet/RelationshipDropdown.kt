/*
 * Draws the control at the corner of a player card, which is a progress indicator, a success tick,
 * a reset button or the options button with its menu, depending on the loading states of this
 * card's own actions. Only states whose keys appear in dropdownActions count, so pending or
 * finished work on other keys never changes this control. The options button sets an expanded flag
 * that is shared with RelationshipMenu, along with menuItemIsClicked and the onDismissRequest
 * callback. The success and reset paths both call onDismissRequest with true and an
 * OnResetPlayerActionState for playerId and the chosen key.
 */
package app.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token.Color
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

import kotlinx.collections.immutable.ImmutableMap

import app.button.ButtonSize
import app.button.ButtonType
import app.button.renderButton
import app.social.db.PlayerKey
import loading.LoadingFailure
import loading.LoadingState
import loading.SuccessState
import loading.LoadingResult
import loading.LoadingStates
import app.ui.button.ButtonComposables
import app.ui.button.ButtonStyle
import app.ui.icon.ButtonLabelStyle
import app.ui.theme2.TokenColors
import social.events.OnResetPlayerActionState
import social.events.SocialSelected
import social.player.BottomSheetContent2

/**
 * A null map makes inFlight false and doneAction and erroredAction null, so the options button
 * branch is taken, with its enabled flag left to LoadingStates on that null map.
 */
@Composable
fun RelationshipDropdown(
    modifier: Modifier = Modifier,
    playerId: String,
    map: ImmutableMap<PlayerKey, LoadingResult>?,
    dropdownActions: List<DropdownItem>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    parentView: AppView,
    onDismissRequest: (Boolean, UiEvent?) -> Unit,
) {
    // Held outside the Box and passed to RelationshipMenu as menuItemsAreClickable. The reset
    // button replaces the menu only once this is true and some action is in LoadingFailure.
    val menuItemIsClicked = remember { mutableStateOf(false) }

    // Keys keep dropdownActions order, and that order decides which key wins below when several
    // actions have succeeded or failed.
    val actionKeys = dropdownActions.map { it.action }
    // A null map gives null here, and the elvis below turns that into false; an empty match also
    // ends as false.
    val matchingStates = map?.filterKeys { actionKeys.contains(it) }?.values
    // Any of this dropdown's actions still pending shows the progress indicator instead of the menu
    val inFlight = matchingStates
        ?.takeIf { it.isNotEmpty() }
        ?.let { states ->
            states.any { it == LoadingState }
        } ?: false
    // The first of this dropdown's actions that is done; it shows the success indicator
    val doneAction = actionKeys.firstOrNull { key ->
        map?.let { LoadingStates.stateFor(it, key) } is SuccessState
    }
    // This is the first key, in dropdownActions order, whose state is LoadingFailure. A null map never
    // matches, so the result is null.
    val erroredAction = actionKeys.firstOrNull { key ->
        map?.let { LoadingStates.stateFor(it, key) } is LoadingFailure
    }

    // Because the when checks inFlight first, a map of BLOCK to LoadingState and REPORT to
    // SuccessState, with actions [BLOCK, REPORT], shows the progress indicator and not the tick
    // for REPORT.
    Box(modifier = modifier) {
        // Remembered inside the Box, so the expanded flag survives recomposition only while this
        // Box stays in the composition.
        val optionMenuExpanded = remember { mutableStateOf(false) }
        when {
            // Branch order sets priority: pending work beats success, success beats a clicked
            // failure, and anything else falls through to the options button.
            inFlight -> {
                ButtonComposables.Surface(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(TokenColors.resolveComposeColor(Color.ControlBackground))
                        .padding(6.dp),
                    style = ButtonStyle.Standard,
                    strokeWidth = 2.dp,
                )
            }
            // As on the sheets' buttons: the success tick, then the card closes and the done
            // action's state is reset.
            doneAction != null -> {
                BottomSheetContent2.SuccessIndicator(visible = true, modifier = Modifier.size(32.dp).padding(6.dp)) {
                    onDismissRequest(true, OnResetPlayerActionState(playerId, doneAction))
                }
            }
            // A failed action with no menu click yet falls through to the options button, so a
            // failure by itself never shows the reset button.
            erroredAction != null && menuItemIsClicked.value -> {
                BottomSheetContent2.ResetActionButton(
                    true,
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(TokenColors.resolveComposeColor(Color.ControlBackground))
                        .padding(6.dp),
                    ButtonLabelStyle.Small,
                ) {
                    // The reset names erroredAction, the first failing key in dropdownActions
                    // order, so any later failed keys keep their state.
                    onDismissRequest(true, OnResetPlayerActionState(playerId, erroredAction))
                }
            }
            else -> {
                // The button is enabled only when both LoadingStates checks pass on the same,
                // possibly null, map.
                renderButton(
                    modifier = null,
                    size = ButtonSize.Small,
                    type = ButtonType.Secondary,
                    trailingIcon = HawkinsIcon.MoreOptions,
                    leadingIcon = null,
                    contentDescription = "More options",
                    onClick = { onMoreOptionsClicked(clEventHandler, parentView, optionMenuExpanded) },
                    enabled = LoadingStates.canShowOptions(map) && LoadingStates.canOpenOptions(map),
                )
                // Copies the current theme's shapes and replaces only extraSmall with 8dp rounded
                // corners for the menu drawn inside.
                MaterialTheme(
                    shapes = MaterialTheme.shapes.copy(
                        extraSmall = RoundedCornerShape(size = 8.dp),
                    ),
                ) {
                    // The menu gets the same optionMenuExpanded state that onMoreOptionsClicked
                    // sets to true.
                    RelationshipMenu(
                        optionMenuExpanded = optionMenuExpanded,
                        actions = dropdownActions,
                        onDismissRequest = onDismissRequest,
                        uiEventHandler = uiEventHandler,
                        menuItemIsClicked = menuItemIsClicked,
                        clEventHandler = clEventHandler,
                    ).RenderMenu()
                }
            }
        }
    }
}

/**
 * Sets the expanded flag and then logs a SocialSelected event whose appView is the settings icon
 * button, under the given parentView.
 */
private fun onMoreOptionsClicked(
    clEventHandler: ClEventHandler,
    parentView: AppView,
    optionMenuExpanded: MutableState<Boolean>,
) {
    optionMenuExpanded.value = true
    clEventHandler.onClEvent(
        SocialSelected(
            parentView = parentView,
            appView = AppView.socialConnectionSettingsIconButton,
        ),
    )
}
