/*
 * Renders a Material3 button with a minimum height set by its size, and a label made of optional
 * text plus at most one icon. Content() builds the outer Button with a fixed shape and padding and
 * no elevation. It then passes the inner layout to rowContent(), which picks one of three
 * arrangements built from textContent(), spacer() and iconContent(). All inputs come through the
 * constructor and never change.
 */
package app.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import app.ui.icon.ButtonLabelStyle
import app.ui.icon.Icon
import app.ui.theme2.applyLocaleFonts

internal class ButtonContent(
    private val modifier: Modifier,
    private val size: ButtonSize,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val colors: ButtonColors,
    private val border: BorderStroke?,
    private val interactionSource: MutableInteractionSource,
    private val leadingIcon: HawkinsIcon?,
    private val trailingIcon: HawkinsIcon?,
    private val text: String?,
    private val textStyle: TextStyle
) {

    @Composable
    fun Content() {
        // Small, Standard and Large map to minimum heights of 32, 40 and 48 dp. Vertical content
        // padding is zero, so this minimum, not padding, sets the usual button height.
        val emulatedHeight = when (size) {
            ButtonSize.Small -> 32
            ButtonSize.Standard -> 40
            ButtonSize.Large -> 48
        }
        // defaultMinSize applies only where the incoming constraints have no minimum of their own.
        // A Standard button is therefore at least ButtonDefaults.MinWidth wide and 40 dp tall
        // unless the layout imposes more.
        val emulatedModifier = modifier.defaultMinSize(
            minWidth = ButtonDefaults.MinWidth,
            minHeight = emulatedHeight.dp
        )

        Button(
            onClick = onClick,
            modifier = emulatedModifier,
            enabled = enabled,
            shape = RoundedCornerShape(4.dp),
            colors = colors,
            elevation = null,
            border = border,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            interactionSource = interactionSource,
            content = { rowContent() }
        )
    }

    @Composable
    private fun RowScope.rowContent() {
        // Branches are tried in order, so a leading icon wins: when both icons are set, the
        // trailing one is never drawn. With neither icon, only the text shows.
        when {
            leadingIcon != null -> {
                iconContent(size = size, icon = leadingIcon)
                spacer()
                textContent(text = text, style = textStyle)
            }

            trailingIcon != null -> {
                // The nested row takes the tallest intrinsic height of its children and fills it,
                // so the text and the icon are centered against each other.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.height(IntrinsicSize.Max).fillMaxHeight()
                ) {
                    if (text != null) {
                        // weight(1f) gives the text all the width the spacer and icon leave free.
                        // This pushes the icon to the row's end even when the text is short.
                        Text(
                            text = applyLocaleFonts(LocalContext.current, text),
                            style = textStyle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    spacer()
                    iconContent(size = size, icon = trailingIcon)
                }
            }

            else -> textContent(text = text, style = textStyle)
        }
    }

    @Composable
    private fun textContent(text: String?, style: TextStyle) {
        // Null text draws nothing; otherwise the text wraps to at most three lines and is
        // ellipsized if it is cut.
        if (text != null) {
            Text(
                text = applyLocaleFonts(LocalContext.current, text),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = style
            )
        }
    }

    @Composable
    private fun spacer() = Spacer(Modifier.size(8.dp))

    @Composable
    private fun iconContent(size: ButtonSize, icon: HawkinsIcon) {
        // Large reuses the Standard label style, so only Small buttons get the smaller icon.
        Icon(
            icon,
            null,
            size = when (size) {
                ButtonSize.Small -> ButtonLabelStyle.Small
                ButtonSize.Standard, ButtonSize.Large -> ButtonLabelStyle.Standard
            }
        )
    }
}
