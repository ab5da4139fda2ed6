/*
 * Bundles the arguments of one StyledButton call so that call can be run later as a two-argument
 * function. The constructor stores the callback, colors, ripple config, border, text style, size,
 * enabled flag, label, interaction source, modifier, two icons and three int flag words. invoke
 * casts its first argument to Composer and forwards all stored values, in the same order, to
 * ButtonComponentsKt.StyledButton. It ignores its second argument and returns Unit.
 */
package app.button;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.netflix.hawkins.consumer.icons.HawkinsIcon;

import app.ui.ripple.HawkinsRippleConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent2 implements Function2 {
    public final Function0 onClick;
    public final ButtonColors colors;
    public final HawkinsRippleConfig shape;
    public final BorderStroke border;
    public final TextStyle textStyle;
    public final ButtonSize size;
    public final boolean enabled;
    public final String text;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final HawkinsIcon leadingIcon;
    public final HawkinsIcon trailingIcon;
    /**
     * These three flag words are passed through unchanged as the trailing int arguments of
     * StyledButton, so their order here must match that parameter order.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    public ButtonContent2(Function0 onClick, ButtonColors colors, HawkinsRippleConfig shape, BorderStroke border, TextStyle textStyle, ButtonSize size, boolean enabled, String text, MutableInteractionSource interactionSource, Modifier modifier, HawkinsIcon leadingIcon, HawkinsIcon trailingIcon, int changedFlags, int changedFlags1, int changedFlags2) {
        this.onClick = onClick;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.textStyle = textStyle;
        this.size = size;
        this.enabled = enabled;
        this.text = text;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is never read; only the stored flag words reach StyledButton.
        // Returning Unit.INSTANCE meets the Function2 contract.
        ButtonComponentsKt.StyledButton(this.onClick, this.colors, this.shape, this.border, this.textStyle, this.size, this.enabled, this.text, this.interactionSource, this.modifier, this.leadingIcon, this.trailingIcon, (Composer) composer, this.changedFlags, this.changedFlags1, this.changedFlags2); return kotlin.Unit.INSTANCE;
    }
}
