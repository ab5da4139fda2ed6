/*
 * Builds themed Compose buttons. TextOnlyButton and IconLeadingButton both delegate to the private
 * TypedButton. TypedButton maps a ButtonType to token colours, a ripple configuration and an
 * optional border, and picks a label style from the ButtonSize. It then passes these to
 * StyledButton, which sets two composition locals and renders a ButtonContent built from the same
 * arguments. StyledButton is also public, so it can be called directly with colours and ripple
 * already resolved. The theme defaults to ThemeCompositionLocal at the call site, so colour
 * lookups follow the theme in scope unless one is passed explicitly.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.ripple.HawkinsRippleConfig
import app.ui.ripple.HawkinsRippleTheme
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.toTextStyle
import app.ui.theme2.TokenColors.tokenColor
import typography.TextStyles
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token.Color

/**
 * Passes iconBefore as the leading icon and never sets a trailing icon, so at most one icon shows,
 * before the text. Every other argument reaches TypedButton unchanged.
 */
@Composable
fun IconLeadingButton(
  type: ButtonType,
  text: String,
  onClick: () -> Unit,
  iconBefore: HawkinsIcon,
  modifier: Modifier = Modifier,
  theme: Theme = ThemeCompositionLocal.current,
  size: ButtonSize = ButtonSize.Standard,
  enabled: Boolean = true
) {
  TypedButton(
    type = type,
    text = text,
    onClick = onClick,
    modifier = modifier,
    theme = theme,
    size = size,
    leadingIcon = iconBefore,
    trailingIcon = null,
    enabled = enabled
  )
}

// Turns off minimum touch-target enforcement and applies the Hawkins ripple to the button content.
@Composable
fun StyledButton(
  onClick: () -> Unit,
  colors: ButtonColors,
  ripple: HawkinsRippleConfig,
  border: BorderStroke?,
  textStyle: TextStyle,
  size: ButtonSize,
  enabled: Boolean,
  text: String?,
  interactionSource: MutableInteractionSource,
  modifier: Modifier = Modifier,
  leadingIcon: HawkinsIcon? = null,
  trailingIcon: HawkinsIcon? = null
) {
  // These locals apply only inside this block, so buttons composed outside it keep the default
  // enforcement and ripple.
  CompositionLocalProvider(
    LocalMinimumInteractiveComponentEnforcement provides false,
    LocalRippleConfiguration provides HawkinsRippleTheme(ripple)
  ) {
    // Content() runs during composition of this block, so the ButtonContent reads the locals
    // provided just above.
    ButtonContent(
      modifier = modifier,
      size = size,
      onClick = onClick,
      enabled = enabled,
      colors = colors,
      border = border,
      interactionSource = interactionSource,
      leadingIcon = leadingIcon,
      trailingIcon = trailingIcon,
      text = text,
      textStyle = textStyle
    ).Content()
  }
}

/**
 * Resolves all styling from type, theme, size and enabled state, then hands it to StyledButton.
 * Both public callers in this file pass a null trailingIcon.
 */
@Composable
private fun TypedButton(
  type: ButtonType,
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  theme: Theme = ThemeCompositionLocal.current,
  size: ButtonSize = ButtonSize.Standard,
  leadingIcon: HawkinsIcon? = null,
  trailingIcon: HawkinsIcon? = null,
  enabled: Boolean = true
) {
  // Both values are declared without initialisers because each when branch below assigns them.
  // Kotlin requires every path to assign both before use, so adding a ButtonType without a branch
  // here fails to compile.
  val buttonColors: ButtonColors
  val rippleConfig: HawkinsRippleConfig

  // Container, content, disabled container and disabled content colours plus the ripple per button type
  when (type) {
    // Types listed together share one palette, so Primary and Brand get identical colours and
    // ripple here.
    ButtonType.Primary, ButtonType.Brand -> {
      buttonColors = ButtonDefaults.buttonColors(
        containerColor = tokenColor(theme, Color.x0_2),
        contentColor = tokenColor(theme, Color.l_2),
        disabledContainerColor = tokenColor(theme, Color.y0_2),
        disabledContentColor = tokenColor(theme, Color.m_2)
      )
      rippleConfig = HawkinsRippleConfig(theme, Color.z0_2)
    }
    ButtonType.Secondary, ButtonType.Toggle -> {
      buttonColors = ButtonDefaults.buttonColors(
        containerColor = tokenColor(theme, Color.a1_2),
        contentColor = tokenColor(theme, Color.n_2),
        disabledContainerColor = tokenColor(theme, Color.b1_2),
        disabledContentColor = tokenColor(theme, Color.o_2)
      )
      rippleConfig = HawkinsRippleConfig(theme, Color.c1_2)
    }
    // The enabled and disabled container colours use the same token, so disabling a Tertiary or
    // Ghost button changes only its content colour.
    ButtonType.Tertiary, ButtonType.Ghost -> {
      buttonColors = ButtonDefaults.buttonColors(
        containerColor = tokenColor(theme, Color.g1_2),
        contentColor = tokenColor(theme, Color.r_2),
        disabledContainerColor = tokenColor(theme, Color.g1_2),
        disabledContentColor = tokenColor(theme, Color.s_2)
      )
      rippleConfig = HawkinsRippleConfig(theme, Color.h1_2)
    }
    ButtonType.Destructive -> {
      buttonColors = ButtonDefaults.buttonColors(
        containerColor = tokenColor(theme, Color.d1_2),
        contentColor = tokenColor(theme, Color.p_2),
        disabledContainerColor = tokenColor(theme, Color.e1_2),
        disabledContentColor = tokenColor(theme, Color.q_2)
      )
      rippleConfig = HawkinsRippleConfig(theme, Color.f1_2)
    }
    ButtonType.Supplemental -> {
      buttonColors = ButtonDefaults.buttonColors(
        containerColor = tokenColor(theme, Color.u0_2),
        contentColor = tokenColor(theme, Color.j_2),
        disabledContainerColor = tokenColor(theme, Color.v0_2),
        disabledContentColor = tokenColor(theme, Color.k_2)
      )
      rippleConfig = HawkinsRippleConfig(theme, Color.w0_2)
    }
  }

  // Only Supplemental gets a border, and its colour tracks enabled. A disabled Supplemental button
  // still draws a 1 dp outline, in the disabled token. Every other type passes null.
  val buttonBorder = if (type == ButtonType.Supplemental) {
    val borderColor = tokenColor(theme, if (enabled) Color.h_2 else Color.i_2)
    BorderStroke(width = 1.dp, color = borderColor)
  } else {
    null
  }

  // Small picks the small label style. Any other size, including Standard, falls back to the
  // standard label.
  val typography = if (size == ButtonSize.Small) {
    TextStyles.SmallLabel.toTextStyle()
  } else {
    TextStyles.StandardLabel.toTextStyle()
  }

  // remember keeps one interaction source across recompositions, so pressed and focused state
  // persist. A new instance on every recomposition would drop them.
  val interactionSource = remember { MutableInteractionSource() }

  StyledButton(
    onClick = onClick,
    colors = buttonColors,
    ripple = rippleConfig,
    border = buttonBorder,
    textStyle = typography,
    size = size,
    enabled = enabled,
    text = text,
    interactionSource = interactionSource,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon
  )
}

/**
 * Same path as IconLeadingButton but with both icons null, so the label text is the only content
 * passed on.
 */
@Composable
fun TextOnlyButton(
  type: ButtonType,
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  theme: Theme = ThemeCompositionLocal.current,
  size: ButtonSize = ButtonSize.Standard,
  enabled: Boolean = true
) {
  TypedButton(
    type = type,
    text = text,
    onClick = onClick,
    modifier = modifier,
    theme = theme,
    size = size,
    leadingIcon = null,
    trailingIcon = null,
    enabled = enabled
  )
}
