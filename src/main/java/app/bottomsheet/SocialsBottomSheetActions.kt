/*
 * Draws the primary and secondary action buttons of a social bottom sheet from one
 * BottomSheetActions value, in a box, row or column layout. Each layout calls primaryAction and
 * secondaryAction, and each of those draws a button only when its action is non-null.
 * SocialsActionButton overlays a text button with a loading indicator and a success indicator. A
 * remembered clicked flag ties the success display to the button that was tapped.
 */
package app.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.button.ButtonType
import app.button.TextOnlyButton
import com.netflix.mediaclient.util.withTestTag
import app.ui.button.ButtonComposables
import app.ui.button.ButtonStyle
import social.player.BottomSheetContent2

@Composable
fun bottomSheetActionsBox(bottomSheetActions: BottomSheetActions, modifier: Modifier = Modifier) {
    // The box is emitted only when a primary action exists, even if a secondary action is set.
    if (bottomSheetActions.primary != null) {
        BoxWithConstraints(modifier = modifier) {
            FriendsScreenComponent(bottomSheetActions)
        }
    }
}

@Composable
fun bottomSheetActionsRow(bottomSheetActions: BottomSheetActions, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Secondary comes first here, with weight 1f on each button so two buttons split the width
        // evenly minus the 8dp gap; a null action emits nothing, so the other button takes the
        // whole row.
        secondaryAction(bottomSheetActions, modifier = Modifier.weight(1f))
        primaryAction(bottomSheetActions, modifier = Modifier.weight(1f))
    }
}

@Composable
fun bottomSheetActionsColumn(bottomSheetActions: BottomSheetActions, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The column reverses the row's order, putting the primary button on top.
        primaryAction(bottomSheetActions, modifier = Modifier.fillMaxWidth())
        secondaryAction(bottomSheetActions, modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun primaryAction(bottomSheetActions: BottomSheetActions, modifier: Modifier = Modifier) {
    bottomSheetActions.primary?.let {
        SocialsActionButton(
            text = it.text,
            type = ButtonType.Primary,
            enabled = bottomSheetActions.primaryEnabled,
            inProgress = bottomSheetActions.primaryInProgress,
            success = bottomSheetActions.primarySuccess,
            onClick = it.onClick,
            actionAfterSuccess = bottomSheetActions.primaryAfterSuccess,
            testTagsAsResourceId = "test_tag_socials_bottom_sheet_primary",
            modifier = modifier
        )
    }
}

@Composable
fun secondaryAction(bottomSheetActions: BottomSheetActions, modifier: Modifier = Modifier) {
    bottomSheetActions.secondary?.let {
        SocialsActionButton(
            text = it.text,
            type = ButtonType.Secondary,
            enabled = bottomSheetActions.secondaryEnabled,
            inProgress = bottomSheetActions.secondaryInProgress,
            success = bottomSheetActions.secondarySuccess,
            onClick = it.onClick,
            actionAfterSuccess = bottomSheetActions.secondaryAfterSuccess,
            testTagsAsResourceId = "test_tag_socials_bottom_sheet_secondary",
            modifier = modifier
        )
    }
}

@Composable
fun SocialsActionButton(
    text: String,
    type: ButtonType,
    enabled: Boolean,
    inProgress: Boolean,
    success: Boolean,
    onClick: () -> Unit,
    testTagsAsResourceId: String,
    modifier: Modifier = Modifier,
    actionAfterSuccess: (() -> Unit)? = null
) {
    // Success is only shown on the button that was actually clicked
    val clicked = remember { mutableStateOf(false) }
    // Both conditions must hold: if success is true but this button was never tapped, the result
    // is false and the button stays visible but disabled.
    val isActionSuccessful = success && clicked.value

    Box(modifier = modifier) {
        // The label is blanked while in progress, so the centered loading indicator is not drawn
        // over the text.
        TextOnlyButton(
            type = type,
            text = if (inProgress) "" else text,
            onClick = {
                clicked.value = true
                onClick()
            },
            modifier = withTestTag(Modifier.fillMaxWidth(), testTagsAsResourceId)
                .alpha(if (isActionSuccessful) 0f else 1f),
            enabled = enabled && !success
        )

        AnimatedVisibility(
            visible = inProgress,
            modifier = Modifier.align(Alignment.Center)
        ) {
            // The this@Box qualifier is needed because loadingProgress extends BoxScope, while the
            // lambda's own receiver is the AnimatedVisibility scope.
            this@Box.loadingProgress()
        }

        BottomSheetContent2.SuccessIndicator(
            visible = isActionSuccessful,
            modifier = withTestTag(
                Modifier.align(Alignment.Center),
                "test_tag_socials_bottom_sheet_action_success"
            ),
            afterDismissal = actionAfterSuccess
        )
    }
}

@Composable
fun BoxScope.loadingProgress() {
    // Padding is applied after clip, so the 32dp circle leaves a 20dp area (32 minus 2 × 6) for
    // the indicator.
    ButtonComposables.LoadingIndicator(
        modifier = Modifier
            .align(Alignment.Center)
            .size(32.dp)
            .clip(CircleShape)
            .padding(6.dp),
        style = ButtonStyle.Standard,
        strokeWidth = 2.dp
    )
}
