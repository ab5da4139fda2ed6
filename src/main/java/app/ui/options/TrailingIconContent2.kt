/*
 * Draws a fixed icon centred in a box and tints it with the text field's trailing-icon colour. The
 * icon has no content description and no click handling.
 */
package app.ui.options

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import app.ui.textfield.TextFieldColors

@Composable
internal fun TrailingIconContent2(
  textFieldColors: TextFieldColors,
  enabled: Boolean,
  interactionSource: MutableInteractionSource,
  isFocused: Boolean
) {
  Box(Modifier, contentAlignment = Alignment.Center) {
    // The tint is read from a state value on each composition, so it follows changes in enabled,
    // focus and interaction.
    Icon(
      painter = painterResource(id = HawkinsIcon.p_2.h.d()),
      contentDescription = null,
      tint = textFieldColors.trailingIconColor(enabled, isFocused, interactionSource).value,
    )
  }
}
