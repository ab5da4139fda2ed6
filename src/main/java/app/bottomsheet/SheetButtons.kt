/*
 * Wraps the app's button components for the sheets. Text buttons go to TextOnlyButton, icon
 * buttons to app.button.renderButton, and dropdown trailing icons to Icon. FriendsScreenComponent
 * chooses between the row and column layouts of the sheet's actions.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.button.ButtonSize
import app.button.ButtonType
import app.button.TextOnlyButton
import app.ui.icon.ButtonLabelStyle
import app.ui.icon.Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold

/** A sheet's text button of [style], read out as [contentDescription] when one is given. */
@Composable
internal fun renderButton(
    modifier: Modifier,
    text: String,
    size: ButtonSize,
    style: ButtonType,
    onClick: () -> Unit,
    contentDescription: String?,
) {
    // The semantics description is added only when one is given; with null, the caller's modifier
    // passes through unchanged.
    TextOnlyButton(
        type = style,
        text = text,
        onClick = onClick,
        modifier = contentDescription?.let { modifier.semantics { this.contentDescription = it } } ?: modifier,
        size = size,
    )
}

/** A sheet's round icon button of [style] (the header's close button). */
@Composable
internal fun renderButton(
    modifier: Modifier,
    icon: HawkinsIcon,
    size: ButtonSize,
    style: ButtonType,
    contentDescription: String?,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    app.button.renderButton(style, onClick, icon, null, modifier, size = size, contentDescription = contentDescription, enabled = enabled)
}

/** The dropdown's round icon button, drawing the trailing icon (else the leading one). */
@Composable
internal fun renderButton(
    modifier: Modifier?,
    size: ButtonSize,
    type: ButtonType,
    trailingIcon: HawkinsIcon?,
    leadingIcon: HawkinsIcon?,
    contentDescription: String?,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    // The trailing icon wins when both are given; with neither, requireNotNull throws
    // IllegalArgumentException. A null modifier falls back to the plain Modifier.
    app.button.renderButton(
        type,
        onClick,
        requireNotNull(trailingIcon ?: leadingIcon),
        null,
        modifier ?: Modifier,
        size = size,
        contentDescription = contentDescription,
        enabled = enabled,
    )
}

/** A dropdown item's trailing icon at the label size [style], described by [contentDescription]. */
@Composable
internal fun ButtonLabel(icon: HawkinsIcon, contentDescription: String?, modifier: Modifier = Modifier, style: ButtonLabelStyle) {
    Icon(icon, contentDescription, modifier, style)
}

/** The sheet's buttons side by side on wide layouts, stacked on narrow ones. */
@Composable
internal fun BoxWithConstraintsScope.FriendsScreenComponent(bottomSheetActions: BottomSheetActions) {
    if (overWidthThreshold()) {
        bottomSheetActionsRow(bottomSheetActions)
    } else {
        bottomSheetActionsColumn(bottomSheetActions)
    }
}
