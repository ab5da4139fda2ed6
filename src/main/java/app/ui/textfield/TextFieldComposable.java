/*
 * Captures the twenty-five arguments of a TextFieldDecorationKt.decorationBox call and replays
 * them on demand as a Kotlin Function2. Construction copies each argument into a public final
 * field. invoke supplies the missing composer and flags, casting them to Composer and Integer, and
 * forwards everything in declaration order. Because the fields never change, every invocation sees
 * the same text, state and lambdas that were present when the object was built.
 */
package app.ui.textfield;

import app.ui.options.TextFieldAppearance;
import app.ui.options.TextFieldMetrics;
import app.ui.style.TextFieldColors;
import app.ui.style.TextFieldDefaults;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
   public final TextFieldDefaults state;
   /**
    * text holds the String value given at construction; a different value needs a new instance to
    * reach decorationBox.
    */
   public final String text;
   public final Function2 label;
   public final boolean enabled;
   public final boolean readOnly;
   public final VisualTransformation visualTransformation;
   public final InteractionSource interactionSource;
   public final TextFieldAppearance colors;
   public final TextFieldMetrics textStyleHolder;
   public final boolean singleLine;
   public final Function2 placeholder;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 prefix;
   public final Function2 suffix;
   public final Function2 supporting;
   public final Function2 container;
   public final Shape shape;
   public final TextFieldColors textFieldStyle;
   public final PaddingValues contentPadding;
   public final Function2 content;
   /**
    * minLines and maxLines are forwarded as given; this class does not check that minLines is at
    * most maxLines.
    */
   public final int minLines;
   public final int maxLines;
   public final int changed;
   public final int changedTwo;

   /**
    * Parameter order mirrors the decorationBox call. Nine parameters are Function2 and several are
    * boolean or int, so a swapped pair compiles and silently changes behaviour.
    */
   public TextFieldComposable(TextFieldDefaults state, String text, Function2 label, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, InteractionSource interactionSource, TextFieldAppearance colors, TextFieldMetrics textStyleHolder, boolean singleLine, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supporting, Function2 container, Shape shape, TextFieldColors textFieldStyle, PaddingValues contentPadding, Function2 content, int minLines, int maxLines, int changed, int changedTwo) {
      this.state = state;
      this.text = text;
      this.label = label;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.visualTransformation = visualTransformation;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.textStyleHolder = textStyleHolder;
      this.singleLine = singleLine;
      this.placeholder = placeholder;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.prefix = prefix;
      this.suffix = suffix;
      this.supporting = supporting;
      this.container = container;
      this.shape = shape;
      this.textFieldStyle = textFieldStyle;
      this.contentPadding = contentPadding;
      this.content = content;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.changed = changed;
      this.changedTwo = changedTwo;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Wrong argument types fail at the casts with ClassCastException. The returned object is
      // decorationBox's result, unchanged.
      return TextFieldDecorationKt.decorationBox(this.state, this.text, this.label, this.enabled, this.readOnly, this.visualTransformation, this.interactionSource, this.colors, this.textStyleHolder, this.singleLine, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supporting, this.container, this.shape, this.textFieldStyle, this.contentPadding, this.content, this.minLines, this.maxLines, this.changed, this.changedTwo, (Composer)composer, (Integer)flags);
   }
}
