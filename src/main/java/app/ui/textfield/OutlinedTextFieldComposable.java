/*
 * Turns one DecorationBoxImpl.OutlinedTextField call into a reusable two-argument function object.
 * All twenty arguments are fixed when the object is built and kept in final fields. invoke adds
 * the composer and flags it is handed and forwards the full list in the same order, returning
 * whatever OutlinedTextField returns.
 */
package app.ui.textfield;

import app.ui.style.TextFieldColors;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedTextFieldComposable implements Function2 {
   public final InteractionSource interactionSource;
   public final PaddingValues contentPadding;
   public final TextFieldColors textFieldStyle;
   public final boolean enabled;
   public final Function2 label;
   public final Function3 decorationBox;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 placeholder;
   public final Function2 supporting;
   public final Function2 prefix;
   public final Function2 suffix;
   public final float minHeight;
   public final Function2 content;
   public final Modifier modifier;
   /**
    * singleLine and readOnly are forwarded unchanged; this class applies no defaults to them.
    */
   public final boolean singleLine;
   public final boolean readOnly;
   public final int changed;
   public final int changedTwo;
   public final int changedThree;

   /**
    * Keep this parameter list aligned with the call in invoke. Eight parameters are Function2, so
    * reordering any two would not be caught by type checks.
    */
   public OutlinedTextFieldComposable(InteractionSource interactionSource, PaddingValues contentPadding, TextFieldColors textFieldStyle, boolean enabled, Function2 label, Function3 decorationBox, Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder, Function2 supporting, Function2 prefix, Function2 suffix, float minHeight, Function2 content, Modifier modifier, boolean singleLine, boolean readOnly, int changed, int changedTwo, int changedThree) {
      this.interactionSource = interactionSource;
      this.contentPadding = contentPadding;
      this.textFieldStyle = textFieldStyle;
      this.enabled = enabled;
      this.label = label;
      this.decorationBox = decorationBox;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.placeholder = placeholder;
      this.supporting = supporting;
      this.prefix = prefix;
      this.suffix = suffix;
      this.minHeight = minHeight;
      this.content = content;
      this.modifier = modifier;
      this.singleLine = singleLine;
      this.readOnly = readOnly;
      // The three changed ints are captured values and are not recomputed per invocation.
      this.changed = changed;
      this.changedTwo = changedTwo;
      this.changedThree = changedThree;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // The composer and flags casts throw ClassCastException for the wrong types; nothing else is
      // checked before the call.
      return DecorationBoxImpl.OutlinedTextField(this.interactionSource, this.contentPadding, this.textFieldStyle, this.enabled, this.label, this.decorationBox, this.leadingIcon, this.trailingIcon, this.placeholder, this.supporting, this.prefix, this.suffix, this.minHeight, this.content, this.modifier, this.singleLine, this.readOnly, this.changed, this.changedTwo, this.changedThree, (Composer)composer, (Integer)flags);
   }
}
