/*
 * Models the message a text field shows under its input and draws the icon that goes with it. The
 * sealed base holds the message and picks the icon from the concrete subclass: Report for
 * ErrorSupportingText and p_2 for every other kind. ValidationIcon, and renderHint, which only
 * forwards to it, tint that icon through the trailing-icon colours of TextFieldColors. The icon
 * therefore follows the field's enabled, error and focus state.
 */
package app.ui.options

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.textfield.TextFieldColors
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * What a text field says under its input, and how: default (plain text, no icon), error (error
 * colours and an alert icon) or disabled (disabled colours and an info icon). Two validations are
 * equal when they are of the same kind with the same message.
 */
sealed class HawkinsInputValidation(val message: String) {

    val text: String get() = message

    fun errorText(): String = message

    /** The icon of this kind of validation: Report for errors, the info icon otherwise. */
    private val icon: HawkinsIcon get() = if (this is ErrorSupportingText) HawkinsIcon.Report else HawkinsIcon.p_2

    /** The validation's icon, tinted as the field's icons are for its state. */
    @Composable
    fun ValidationIcon(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: MutableInteractionSource,
        colors: TextFieldColors,
        modifier: Modifier = Modifier,
    ) {
        // Reading .value here subscribes the icon to the focus state collected in StateColors.of,
        // so it recolours when the field gains or loses focus. Disabled beats error: enabled =
        // false with isError = true takes the disabled colour.
        Icon(
            painter = painterResource(icon.d()),
            contentDescription = null,
            modifier = modifier,
            tint = colors.iconColor(enabled, isError, interactionSource).value,
        )
    }

    @Composable
    fun renderHint(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: MutableInteractionSource,
        colors: TextFieldColors,
        modifier: Modifier = Modifier,
    ) = ValidationIcon(enabled, isError, interactionSource, colors, modifier)

    /**
     * Comparing javaClass keeps the kinds apart, so DefaultValidation("x") is not equal to
     * DisabledValidation("x"). hashCode mixes the same two values, so equal validations hash
     * alike.
     */
    override fun equals(other: Any?): Boolean =
        other is HawkinsInputValidation && other.javaClass == javaClass && other.message == message

    override fun hashCode(): Int = javaClass.hashCode() * 31 + message.hashCode()
}

class DefaultValidation(message: String) : HawkinsInputValidation(message)

class DisabledValidation(message: String) : HawkinsInputValidation(message)

/** Whether the flag is set; the field's parts read their error flag through it. */
fun MutableState<Boolean>.isStateTrue(): Boolean = value

/** How many lines the text field shows. */
sealed class TextFieldLineMode
