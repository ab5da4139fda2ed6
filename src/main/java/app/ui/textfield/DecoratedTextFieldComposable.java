/*
 * Packages one call to TextFieldImpl.DecorationBoxWrapper as a Kotlin two-argument function. The
 * constructor captures all eighteen arguments in final fields. invoke replays the call with those
 * values plus the composer and flags it receives, so repeated invocations see exactly the
 * arguments captured at construction.
 */
package app.ui.textfield;

import app.ui.options.TextFieldAppearance;
import app.ui.options.TextFieldMetrics;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DecoratedTextFieldComposable implements Function2 {
   public final Function2 label;
   public final Function2 placeholder;
   public final Function3 decorationBox;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 prefix;
   public final Function2 suffix;
   public final boolean enabled;
   public final float minHeight;
   public final Function2 supporting;
   public final Function2 content;
   public final PaddingValues contentPadding;
   public final TextFieldMetrics textFieldStyle;
   public final TextFieldAppearance colors;
   public final Modifier modifier;
   /**
    * changed, changedTwo and changedThree are passed through untouched as the last three captured
    * arguments of the wrapped call.
    */
   public final int changed;
   public final int changedTwo;
   public final int changedThree;

   /**
    * Parameter order matches the DecorationBoxWrapper call in invoke. Eight parameters are
    * Function2, so swapping two of them compiles but moves content between slots.
    */
   public DecoratedTextFieldComposable(Function2 label, Function2 placeholder, Function3 decorationBox, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean enabled, float minHeight, Function2 supporting, Function2 content, PaddingValues contentPadding, TextFieldMetrics textFieldStyle, TextFieldAppearance colors, Modifier modifier, int changed, int changedTwo, int changedThree) {
      this.label = label;
      this.placeholder = placeholder;
      this.decorationBox = decorationBox;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.prefix = prefix;
      this.suffix = suffix;
      this.enabled = enabled;
      this.minHeight = minHeight;
      this.supporting = supporting;
      this.content = content;
      this.contentPadding = contentPadding;
      this.textFieldStyle = textFieldStyle;
      this.colors = colors;
      this.modifier = modifier;
      this.changed = changed;
      this.changedTwo = changedTwo;
      this.changedThree = changedThree;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // composer must be a Composer and flags an Integer, or the casts throw ClassCastException.
      // The wrapper's return value is passed back as is.
      return TextFieldImpl.DecorationBoxWrapper(this.label, this.placeholder, this.decorationBox, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.enabled, this.minHeight, this.supporting, this.content, this.contentPadding, this.textFieldStyle, this.colors, this.modifier, this.changed, this.changedTwo, this.changedThree, (Composer)composer, (Integer)flags);
   }
}
