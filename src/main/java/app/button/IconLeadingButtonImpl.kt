/*
 * Forwards to IconLeadingButton and passes icon on as iconBefore.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * IconLeadingButton under the callers' names, with the focus requester (when given) on its
 * modifier.
 */
@Composable
fun IconLeadingButtonImpl(
    modifier: Modifier,
    size: ButtonSize,
    type: ButtonType,
    icon: HawkinsIcon,
    focusRequester: FocusRequester?,
    text: String,
    onClick: () -> Unit,
) {
    // The focus requester is chained after the caller's modifier, so code holding that requester
    // can move focus to this button; with null, the caller's modifier passes unchanged.
    IconLeadingButton(
        type = type,
        text = text,
        onClick = onClick,
        iconBefore = icon,
        modifier = focusRequester?.let { modifier.focusRequester(it) } ?: modifier,
        size = size,
    )
}
