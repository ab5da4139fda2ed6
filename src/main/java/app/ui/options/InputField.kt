/*
 * Builds a single-line labelled input field on a shared text-field wrapper, and works out its
 * colours and character-counter text. InputField derives an error flag, colours from the
 * validation, counter text and a focus-driven label fade. It then fills the wrapper's slots, and
 * every slot gets the same interaction source, colours and error state object.
 */
package app.ui.options

import android.icu.text.MessageFormat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R
import app.ui.textfield.TextFieldDefaults
import app.ui.textfield.TextFieldImpl
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors
import app.ui.theme2.toTextStyle
import app.ui.textfield.TextFieldColors
import typography.TextStyles

/**
 * The field is controlled: it shows text and reports edits through onTextChange, so the caller
 * must pass the new value back or typing has no visible effect.
 */
@Composable
public fun InputField(
  label: String,
  text: String,
  onTextChange: (String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  trailingIconRes: HawkinsIcon? = null,
  trailingIcon: (@Composable () -> Unit)? = null,
  hawkinsInputValidation: HawkinsInputValidation = DefaultValidation(""),
  supportingText: String? = null,
  appearance: TextFieldAppearance = TextFieldAppearance.Standard,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  hawkinsTheme: Theme = ThemeCompositionLocal.current,
  characterCounterMax: Int? = null,
) {
  // Seeded from the validation and re-seeded whenever its error status changes. The children
  // also receive this state and may write to it.
  val isError = remember(hawkinsInputValidation is ErrorSupportingText) {
    mutableStateOf(hawkinsInputValidation is ErrorSupportingText)
  }
  // Recomputed on every composition, so the colours follow the current validation.
  val colors = textFieldColors(hawkinsTheme, hawkinsInputValidation)

  // Determine the text for the character counter, if needed
  val counterText = characterCounterText(text, characterCounterMax)

  // The same value is passed as the wrapper's unlock and as the supporting row's layout, which
  // keeps the two in step.
  val unlock = ContentUnlock.Input

  val isFocused by interactionSource.collectIsFocusedAsState()

  // The label fades out while the field is unfocused and empty
  val useEmptyLabelAnimation = !isFocused && text.isBlank()
  // The target is 0 only when the field is unfocused and blank. An unfocused field holding "  "
  // fades its label to 0, and focusing it animates the label back to 1.
  val alpha by animateFloatAsState(
    targetValue = if (useEmptyLabelAnimation) 0f else 1f,
    label = "",
  )

  // label is null because the textField slot draws the label itself. singleLine together with min
  // and max lines of 1 keeps the field to one row.
  TextFieldImpl.TextFieldWrapper(
    value = text,
    textField = {
      AnimatedTextContent(
        fontScale = rememberUpdatedState(alpha),
        colors = colors,
        enabled = enabled,
        interactionSource = interactionSource,
        text = label,
        pressedState = isError
      ).render()
    },
    onValueChange = { onTextChange(it) },
    appearance = appearance,
    unlock = unlock,
    modifier = modifier,
    enabled = enabled,
    typography = TextStyles.Label.toTextStyle(),
    trailingIcon = if (!enabled) {
      {
        // While disabled, this content fills the trailing slot whether or not a trailingIcon was
        // given.
        TrailingIconContent(
          colors = colors,
          enabled = enabled,
          interactionSource = interactionSource,
          pressedState = isError
        ).render()
      }
    } else {
      // While enabled, a caller's trailing icon is wrapped so it takes the field's content colour.
      // Without one, the slot stays empty.
      if (trailingIcon != null) {
        {
          ContentColorProvider(colors, enabled, interactionSource, trailingIcon).render()
        }
      } else {
        null
      }
    },
    leadingIcon = if (trailingIconRes != null) {
      {
        // A leading icon appears only when an icon resource is given, and its selected state
        // follows focus.
        StatefulIconContent(
          icon = trailingIconRes,
          text = text,
          colors = colors,
          enabled = enabled,
          interactionSource = interactionSource,
          selectedState = rememberUpdatedState(isFocused),
          pressedState = isError
        ).render()
      }
    } else {
      null
    },
    label = null,
    supportingText = if ((enabled && (hawkinsInputValidation.message.isNotBlank() || characterCounterMax != null)) || supportingText != null) {
      {
        // This row appears when the field is enabled and has a non-blank validation message or a
        // counter max, or whenever supportingText is non-null. counterText can still be null here,
        // for example when the max is 0.
        OptionRowContent(
          layout = unlock,
          title = counterText,
          enabled = enabled,
          colors = colors,
          interactionSource = interactionSource,
          supportingText = supportingText,
          label = hawkinsInputValidation,
          pressedState = isError
        ).render()
      }
    } else {
      null
    },
    isError = isError.value,
    visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = true,
    minLines = 1,
    maxLines = 1,
    interactionSource = interactionSource,
    prefix = null,
    colors = colors,
  )
}

/**
 * Returns null unless the maximum is positive, so null, 0 and -5 all give no counter. Otherwise
 * the resource pattern is filled by the named arguments counter and max. For "hello" with a max of
 * 20, those are 5 and 20. length counts UTF-16 units, so some emoji count as 2.
 */
@Composable
public fun characterCounterText(value: String, characterCounterMax: Int?): String? {
  if (characterCounterMax != null && characterCounterMax > 0) {
    return MessageFormat.format(
      stringResource(R.string.input_character_counter_with_max),
      mapOf(
        "counter" to value.length,
        "max" to characterCounterMax
      )
    )
  }
  return null
}

/**
 * Maps the validation subtype to an inserted-colour token and a font-colour token, then resolves
 * every token against the theme. Each when covers all three subtypes with no else branch, so a new
 * subtype will not compile until it is added here.
 */
@Composable
public fun textFieldColors(
  theme: Theme,
  validation: HawkinsInputValidation
): TextFieldColors {
  val insertedColorToken = when (validation) {
    is DefaultValidation -> Token.Color.t2_2.e
    is ErrorSupportingText -> Token.Color.v2_2.e
    is DisabledValidation -> Token.Color.x2_2.e
  }
  val insertedColor = TokenColors.resolveColor(
    theme,
    insertedColorToken,
  )
  val fontColorToken = when (validation) {
    is DefaultValidation -> Token.Color.a3_2.e
    is ErrorSupportingText -> Token.Color.c3_2.e
    is DisabledValidation -> Token.Color.d3_2.e
  }

  val fontColor = TokenColors.resolveColor(theme, fontColorToken)

  val colorLabel = TokenColors.resolveColor(theme, Token.Color.b3_2.e)
  // Only the default validation gets its own focused fill, while error and disabled reuse the
  // inserted colour.
  val colorFocusedFill =
    if (validation is DefaultValidation) TokenColors.resolveColor(
      theme, Token.Color.w2_2.e
    ) else insertedColor
  val containerColor = TokenColors.resolveColor(theme, Token.Color.u2_2.e)
  val defaultTextColor = TokenColors.resolveColor(theme, Token.Color.a3_2.e)

  // These arguments are positional and all share one colour type. Their order must match the
  // parameters of TextFieldDefaults.colors, because a swap still compiles and silently recolours
  // another part.
  return TextFieldDefaults.colors(
    TokenColors.resolveColor(theme, Token.Color.y2_2.e),
    TokenColors.resolveColor(theme, Token.Color.y2_2.e),
    TokenColors.resolveColor(theme, Token.Color.z2_2.e),
    TokenColors.resolveColor(theme, Token.Color.y2_2.e),
    TokenColors.resolveColor(theme, Token.Color.e3_2.e),
    TokenColors.resolveColor(theme, Token.Color.e3_2.e),
    TokenColors.resolveColor(theme, Token.Color.e3_2.e),
    TokenColors.resolveColor(theme, Token.Color.e3_2.e),
    TokenColors.resolveColor(theme, Token.Color.y2_2.e),
    TokenColors.resolveColor(theme, Token.Color.y2_2.e),
    colorFocusedFill,
    insertedColor,
    containerColor,
    insertedColor,
    defaultTextColor,
    defaultTextColor,
    colorLabel,
    defaultTextColor,
    fontColor,
    fontColor,
    colorLabel,
    fontColor,
    TokenColors.resolveColor(theme, Token.Color.y2_2.e),
    TokenColors.resolveColor(theme, Token.Color.y2_2.e),
    TokenColors.resolveColor(theme, Token.Color.z2_2.e),
    TokenColors.resolveColor(theme, Token.Color.y2_2.e),
    TokenColors.resolveColor(theme, Token.Color.y2_2.e),
    TokenColors.resolveColor(theme, Token.Color.y2_2.e),
    TokenColors.resolveColor(theme, Token.Color.z2_2.e),
    TokenColors.resolveColor(theme, Token.Color.y2_2.e)
  )
}
