/*
 * Chooses one of three renderings for a design-system button, depending on which optional
 * arguments are set.
 */
package app.button

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * A design-system button as the details page calls it: the icon button of [style] (or [type]),
 * labelled by [resId]; without a background it is the ghost kind. [content], when given, is the
 * button's body instead of an icon. [iconModifier] is taken for the callers and changes nothing.
 */
@Composable
fun HawkinsButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonType? = null,
    type: ButtonType? = null,
    icon: HawkinsIcon? = null,
    leadingIcon: HawkinsIcon? = null,
    renderWithoutBackground: Boolean = false,
    iconModifier: Modifier? = null,
    content: (@Composable () -> Unit)? = null,
    resId: Int? = null,
) {
    // renderWithoutBackground overrides both kinds, and style overrides type; for example, style
    // null and type Secondary gives Secondary, and none set gives Primary.
    val kind = if (renderWithoutBackground) ButtonType.Ghost else style ?: type ?: ButtonType.Primary
    // With no resId the label is null, and the text-only branch then shows an empty string.
    val label = resId?.let { stringResource(it) }
    val shown = icon ?: leadingIcon
    // content is checked first, so a given content hides any icon and kind and uses the plain
    // material3 Button.
    when {
        content != null -> Button(onClick = onClick, modifier = modifier) { content() }
        shown != null -> renderButton(type = kind, onClick = onClick, icon = shown, label = label, modifier = modifier)
        else -> TextOnlyButton(type = kind, text = label.orEmpty(), onClick = onClick, modifier = modifier)
    }
}
