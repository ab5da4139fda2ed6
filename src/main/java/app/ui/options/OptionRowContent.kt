/*
 * Lays out a row with a weighted column on the left and an optional title caption on the right.
 * The column holds an optional supporting caption and, when the field is enabled and validation
 * reports a message, an error line with an optional hint icon. Spacing and hint padding come from
 * the supplied metrics. Colors come from the field's color set, keyed on the enabled flag, the
 * press state and the interaction source.
 */
package app.ui.options

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.RenderPlainText
import app.text.RenderThemedText
import app.ui.textfield.TextFieldColors
import typography.TextStyles
import com.netflix.hawkins.consumer.tokens.Token

/**
 * label is a validation object rather than a string: it supplies the error text and can draw its
 * own hint icon. pressedState is read at each color lookup, so the error, hint and title colors
 * follow the press.
 */
internal class OptionRowContent(
    private val layout: TextFieldMetrics,
    private val title: String?,
    private val enabled: Boolean,
    private val colors: TextFieldColors,
    private val interactionSource: MutableInteractionSource,
    private val supportingText: String?,
    private val label: HawkinsInputValidation,
    private val pressedState: MutableState<Boolean>,
) {
    @Composable
    fun render() {
        // Row holding the supporting texts and the title
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            // Align the column and the title to the top
            verticalAlignment = Alignment.Top
        ) {
            // Column for the supporting text and the validation message.
            Column(
                // Take the width left next to the title.
                modifier = Modifier
                    .weight(1f),
                // Space the items of the column apart.
                verticalArrangement = Arrangement.spacedBy(layout.spacing),
                horizontalAlignment = Alignment.Start,
            ) {
                // show supporting text if available
                supportingText?.let {
                    // Supporting text uses a fixed themed color instead of the field's color set,
                    // so it stays the same whether the field is enabled, disabled or pressed.
                    RenderThemedText(
                        text = it,
                        color = Token.Color.f3_2.e,
                        style = TextStyles.Caption
                    )
                }

                // show error if any
                val errorText = label.errorText()
                // A blank message such as "" or "  " hides the error line. A disabled field also
                // hides it, even when validation has produced text.
                val isActive = enabled && errorText.isNotBlank()
                if (isActive) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Don't show the hint icon in default validation
                        if (label !is DefaultValidation) {
                            // The hint gets the same enabled, press and interaction inputs as the
                            // color lookups. It is drawn at a fixed 16dp, with padding from the
                            // metrics separating it from the error text.
                            label.renderHint(enabled, pressedState.isStateTrue(), interactionSource, colors,
                                modifier = Modifier
                                    .padding(vertical = layout.hintVerticalPadding)
                                    .padding(end = layout.hintEndPadding)
                                    .size(16.dp)
                            )
                        }

                        // The error text is colored with the color set's icon color rather than
                        // its text color.
                        RenderPlainText(
                            text = errorText,
                            color = colors.iconColor(enabled, pressedState.isStateTrue(), interactionSource).value,
                            style = TextStyles.Caption
                        )
                    }
                }
            }

            // render title if available
            // the title is only shown while enabled
            if (title != null && enabled) {
                // IntrinsicSize.Max lets the title take the width of its full text, and the
                // weighted column gets the remaining width. The title is centered vertically even
                // though the row aligns its children to the top.
                RenderPlainText(
                    text = title,
                    color = colors.textColor(enabled, pressedState.isStateTrue(), interactionSource).value,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .width(IntrinsicSize.Max),
                    style = TextStyles.Caption
                )
            }
        }
    }
}
