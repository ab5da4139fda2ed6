/*
 * Gathers the pieces the player bottom sheets share: a tween for the success icon's turn, a
 * success tick that fades in and out, a clickable icon that resets a failed action, and the sheet
 * state those sheets are built on. The sheet state checks the player loading map each time a new
 * sheet value is proposed. It refuses Hidden while isActionLoading reports true for that map, so a
 * swipe or a tap outside can't close the sheet during an action. The top-level hideSheet,
 * rememberBottomSheetState and BottomSheet only forward to the object, to hideSheetThen or to
 * SocialPlayerBottomSheet, so either form gives the same behaviour.
 */
package social.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.social.db.PlayerKey
import app.ui.icon.ButtonLabelStyle
import app.ui.icon.Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import loading.LoadingResult
import loading.isActionLoading
import sheet.hideSheetThen

/** The success icon's quarter turn into place. */
internal val rotationTweenSpec: TweenSpec<Float> = tween(durationMillis = 300, easing = FastOutSlowInEasing)

/** Hides the sheet, then runs [then] once it is gone. */
internal fun SheetState.hideSheet(coroutineScope: CoroutineScope, then: () -> Unit) =
    hideSheetThen(this, coroutineScope, then)

/**
 * The pieces the player sheets share: the success indicator, the reset button, the sheet state and
 * hiding a sheet before its follow-up.
 */
object BottomSheetContent2 {

    /** The success tick, turning into place when [visible]; [afterDismissal] runs once it has shown. */
    @Composable
    fun SuccessIndicator(visible: Boolean, modifier: Modifier = Modifier, afterDismissal: (() -> Unit)? = null) {
        // The fade applies to the whole tick. What SuccessIconLambda draws, and when it calls
        // afterDismissal, is decided there, not here; a null afterDismissal is passed through
        // unchanged.
        AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
            // The tick is always drawn at the Standard label size, whatever style the surrounding
            // button uses.
            SuccessIconLambda(ButtonLabelStyle.Standard, afterDismissal).run { drawSuccessIcon() }
        }
    }

    /** The button shown in place of the dropdown after an action failed; a click resets it. */
    @Composable
    fun ResetActionButton(enabled: Boolean, modifier: Modifier, style: ButtonLabelStyle, onClick: () -> Unit) {
        // The whole box is the touch target, with the icon centred in it. When enabled is false,
        // clicks are ignored but the icon is still drawn, so the caller alone decides when a reset
        // may happen.
        Box(modifier = modifier.clickable(enabled = enabled, onClick = onClick), contentAlignment = Alignment.Center) {
            // The icon takes its size from the caller's style, and Reset is the fixed description
            // given to accessibility services.
            Icon(HawkinsIcon.Report, "Reset", size = style)
        }
    }

    /** Hides the sheet, then runs [then] once it is gone. */
    fun hideThen(sheetState: SheetState, coroutineScope: CoroutineScope, then: () -> Unit) =
        hideSheetThen(sheetState, coroutineScope, then)

    /** A fully expanded sheet that can't be swiped away while one of the player's actions runs. */
    @Composable
    fun rememberSheetState(loadingStates: State<ImmutableMap<PlayerKey, LoadingResult>?>): SheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { it != SheetValue.Hidden || !loadingStates.value.isActionLoading() },
        )
}

/** The player sheets' sheet state (see [BottomSheetContent2.rememberSheetState]). */
@Composable
internal fun rememberBottomSheetState(playersState: State<ImmutableMap<PlayerKey, LoadingResult>?>): SheetState =
    BottomSheetContent2.rememberSheetState(playersState)

/** The player sheets' modal sheet, dismissed through [onDismiss] once the player's actions are idle. */
@Composable
internal fun BottomSheet(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    playersState: ImmutableMap<PlayerKey, LoadingResult>?,
    content: @Composable ColumnScope.() -> Unit,
) = SocialPlayerBottomSheet.BottomSheet(playersState, onDismiss, modifier, sheetState, content)
