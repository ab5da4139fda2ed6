/*
 * Draws a themed checkbox row in which the row, the box and the label each carry their own
 * toggleable that passes the new value to onCheckedChange. The row and the box share one
 * interaction source, so a press anywhere on the row shows in the box's ripple. The optional text
 * supplies the label and also decides the error state. A non-null description gives the box error
 * colours and, when the checkbox is enabled, shows an icon and the description under the label.
 * Every colour token is resolved against the passed theme, and the ripple colour comes from a
 * composition local wrapped around the whole row.
 */
package checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import design.Spacing
import typography.TextStyles
import app.ui.ripple.HawkinsRippleConfig
import app.ui.ripple.HawkinsRippleTheme
import app.text.RenderThemedText
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors

/**
 * Renders a checkbox, followed by the label and, when enabled, the error message of [text] if given.
 */
@Composable
fun Checkbox(
    checked: Boolean,
    text: CheckboxText?,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    theme: Theme = ThemeCompositionLocal.current,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Error state depends only on whether a description is present, not on enabled. For example,
    // CheckboxText("Accept", "Required") gives isError = true, and a null text gives false.
    val isError = text?.description != null

    // Supplies the ripple configuration that ripple() reads below, built from the theme and one
    // fixed colour token, for every descendant of the row.
    CompositionLocalProvider(
        LocalRippleConfiguration provides HawkinsRippleTheme(
            HawkinsRippleConfig(
                theme,
                Token.Color.p1_2
            )
        )
    ) {
        // The whole row toggles: tapping it reports !checked through onCheckedChange. It has no
        // indication of its own, because its presses reach the box's ripple through the shared
        // interaction source.
        Row(
            modifier = modifier
                .toggleable(
                    value = checked,
                    onValueChange = { onCheckedChange?.invoke(it) },
                    role = Role.Checkbox,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                )
                .semantics {
                    // Also exposes the checked state as selected in semantics, on top of the
                    // toggle state that toggleable reports.
                    selected = checked
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The Material checkbox gets a null onCheckedChange so it handles no clicks itself.
            // Input comes through the toggleable on its modifier, which is sized to the touch
            // target and draws the ripple.
            Checkbox(
                checked = checked,
                onCheckedChange = null,
                modifier =
                    Modifier
                        .size(touchTargetSize)
                        .toggleable(
                            value = checked,
                            onValueChange = { onCheckedChange?.invoke(it) },
                            role = Role.Checkbox,
                            interactionSource = interactionSource,
                            indication = ripple(),
                            enabled = enabled,
                        ),
                interactionSource = interactionSource,
                colors =
                    CheckboxDefaults.colors(
                        checkedColor =
                            TokenColors.resolveColor(
                                theme,
                                if (isError) {
                                    // Checked and unchecked colours each use an error token when
                                    // isError holds and a normal token otherwise. The disabled
                                    // colours below use fixed tokens whatever the error state.
                                    Token.Color.o1_2
                                } else {
                                    Token.Color.q1_2
                                }
                            ),
                        uncheckedColor =
                            TokenColors.resolveColor(
                                theme,
                                if (isError) {
                                    Token.Color.k1_2
                                } else {
                                    Token.Color.i1_2
                                }
                            ),
                        checkmarkColor = TokenColors.resolveColor(theme, Token.Color.l1_2),
                        disabledCheckedColor = TokenColors.resolveColor(theme, Token.Color.r1_2),
                        disabledUncheckedColor = TokenColors.resolveColor(theme, Token.Color.j1_2),
                    ),
                enabled = enabled,
            )

            // Nothing is drawn after the box when text is null. Here the lambda parameter
            // description is the whole CheckboxText, not its description field.
            text?.let { description ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(rowSpacing),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The label has its own interaction source, so pressing it toggles the value
                    // without driving the box's ripple. It is remembered so the same source
                    // survives recomposition.
                    val labelInteractionSource = remember { MutableInteractionSource() }
                    RenderThemedText(
                        text = description.label,
                        modifier =
                            Modifier.padding(top = labelPadding).toggleable(
                                value = checked,
                                onValueChange = { onCheckedChange?.invoke(it) },
                                role = Role.Checkbox,
                                interactionSource = labelInteractionSource,
                                indication = null,
                                enabled = enabled,
                            ),
                        color =
                            if (enabled) {
                                // The label colour follows only enabled, never the error state.
                                Token.Color.m1_2
                            } else {
                                Token.Color.n1_2
                            },
                        theme = theme,
                        textStyle = TextStyles.Label
                    )

                    // The description line appears only when a description exists and the checkbox
                    // is enabled. Inside this branch isError is true, so the icon is drawn
                    // whenever the line is.
                    if (description.description != null && enabled) {
                        // This row takes the toggleable from clickableModifier, which stays off
                        // and disabled, so its taps never reach onCheckedChange.
                        Row(
                            modifier = Modifier.clickableModifier(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            if (isError) {
                                Icon(
                                    painter = painterResource(id = HawkinsIcon.h_2.d()),
                                    contentDescription = null,
                                    modifier = Modifier.padding(end = iconPadding).size(16.dp),
                                    tint = TokenColors.resolveColor(theme, Token.Color.o1_2),
                                )
                            }
                            // The description always uses the error colour token and error text
                            // style, matching the icon tint above.
                            RenderThemedText(
                                text = description.description,
                                color = Token.Color.o1_2,
                                theme = theme,
                                textStyle = TextStyles.ErrorMessage,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Side length of the box together with its toggle area.
 */
val touchTargetSize: Dp = 44.dp
/**
 * Top padding that lines the label up with the box.
 */
val labelPadding = Spacing.Label.size.dp
/**
 * Vertical gap between the label and the description line.
 */
val rowSpacing = Spacing.Stack.size.dp
/**
 * Gap between the error icon and the description text.
 */
val iconPadding = Spacing.Icon.size.dp

/** A toggleable that is always off and never accepts input. */
fun Modifier.Companion.clickableModifier(): Modifier {
    // Because it is called on the Modifier companion, the chain starts empty and no earlier
    // modifier is kept. With value false and enabled false, the empty callback is never invoked.
    return toggleable(
        value = false,
        enabled = false,
        onValueChange = {},
    )
}
