/*
 * Builds a text field from composable pieces. TextFieldCore resolves defaulted arguments, picks
 * the text color and hands every resolved value, with the field's selection colors, to an
 * AddFriendsHeaderLambda content block. DecorationBox emits the container, icons, label, prefix,
 * suffix, placeholder, inner field and supporting text as children tagged with layout ids such as
 * "Leading" and "TextField", under a cached HashCombiner measure policy. calculateTextFieldHeight
 * turns measured child heights, the content padding and an animation progress into a total height
 * in pixels. Both composables pack per-argument change state into three-bit slots of Int words,
 * decide from them whether to skip, and end by passing a lambda that holds their arguments to
 * composer.s()?.a.
 */
package app.ui.textfield

import app.ui.options.TextFieldAppearance
import app.ui.options.TextFieldMetrics
import app.ui.section.ContentRenderer
import fielddefaults.AggregatedStatCompanion
import fielddefaults.TextFieldColors
import fielddefaults.TextFieldDefaults
import fielddefaults.TextFieldSpacing
import shapes.ShapeDefaults
import unnamed.BoxLayoutHelper
import unnamed.ComposeNodeUpdater
import unnamed.CompositeKeyUpdater
import unnamed.SkippableContentHelper

import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutIdKt
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpKt

import kotlin.math.roundToInt

object TextFieldImpl {

    // Restart entry point for TextFieldCore.
    @JvmStatic
    fun TextFieldWrapper(
        text: String,
        onTextChange: (String) -> Unit,
        size: TextFieldAppearance,
        type: TextFieldMetrics,
        modifier: Modifier?,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle?,
        label: ((Composer, Int) -> Unit)?,
        placeholder: ((Composer, Int) -> Unit)?,
        leadingIcon: ((Composer, Int) -> Unit)?,
        trailingIcon: ((Composer, Int) -> Unit)?,
        prefix: ((Composer, Int) -> Unit)?,
        suffix: ((Composer, Int) -> Unit)?,
        supportingText: ((Composer, Int) -> Unit)?,
        isError: Boolean,
        visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: MutableInteractionSource?,
        shape: Shape?,
        colors: TextFieldColors?,
        changed: Int,
        changed1: Int,
        changed2: Int,
        default: Int,
        composer: Composer,
        changed3: Int,
    ): Unit {
        // Only the first changed word gets changed or 1 before it goes through
        // RecomposeScopeImplKt.a. changed1 and changed2 pass through that call without the extra
        // bit, and default is handed on as is. TextFieldCore reads bit 0 of changed in two places:
        // the bit must be clear for its skip test to pass. When the bit is set and composer.g0()
        // is false, the arguments are kept as given instead of being rebuilt from the default
        // mask. That matters for defaults such as the cached interaction source.
        TextFieldCore(
            text = text,
            onTextChange = onTextChange,
            size = size,
            type = type,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            supportingText = supportingText,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors,
            composer = composer,
            changed = RecomposeScopeImplKt.a(changed or 1),
            changed1 = RecomposeScopeImplKt.a(changed1),
            changed2 = RecomposeScopeImplKt.a(changed2),
            default = default,
        )
    }

    // Restart entry point for DecorationBox.
    @JvmStatic
    fun DecorationBoxWrapper(
        textField: (Composer, Int) -> Unit,
        label: ((Composer, Int) -> Unit)?,
        placeholder: ((Modifier, Composer, Int) -> Unit)?,
        leadingIcon: ((Composer, Int) -> Unit)?,
        trailingIcon: ((Composer, Int) -> Unit)?,
        prefix: ((Composer, Int) -> Unit)?,
        suffix: ((Composer, Int) -> Unit)?,
        enabled: Boolean,
        animationProgress: Float,
        container: (Composer, Int) -> Unit,
        supportingText: ((Composer, Int) -> Unit)?,
        paddingValues: PaddingValues,
        type: TextFieldMetrics,
        size: TextFieldAppearance,
        modifier: Modifier?,
        changed: Int,
        changed1: Int,
        default: Int,
        composer: Composer,
        changed2: Int,
    ): Unit {
        // Same pattern as TextFieldWrapper: changed gets bit 0 forced, and changed1 goes through
        // RecomposeScopeImplKt.a alone. DecorationBox has no branch keyed on bit 0 apart from its
        // skip test, which needs that bit clear. So the forced bit only stops the call from
        // skipping.
        DecorationBox(
            textField = textField,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            enabled = enabled,
            animationProgress = animationProgress,
            container = container,
            supportingText = supportingText,
            paddingValues = paddingValues,
            type = type,
            size = size,
            modifier = modifier,
            composer = composer,
            changed = RecomposeScopeImplKt.a(changed or 1),
            changed1 = RecomposeScopeImplKt.a(changed1),
            default = default,
        )
    }

    // Height of the whole field: vertical padding (blended with the label padding by the
    // animation progress), label, tallest middle element and the supporting text below.
    @JvmStatic
    fun calculateTextFieldHeight(
        textFieldHeight: Int,
        metrics: TextFieldMetrics,
        textFieldSize: TextFieldAppearance,
        labelHeight: Int,
        leadingIconHeight: Int,
        trailingIconHeight: Int,
        prefixHeight: Int,
        suffixHeight: Int,
        placeholderHeight: Int,
        supportingTextHeight: Int,
        animationProgress: Float,
        constraints: Long,
        density: Float,
        contentPadding: PaddingValues,
    ): Int {
        // A label counts only when its measured height is positive. A label of height 0 therefore
        // behaves exactly like no label, and the padding below stays unblended.
        val hasLabel = labelHeight > 0
        // The label padding used for blending depends on the appearance ordinal: 0 picks
        // metrics.firstSizeLabelPadding and 1 picks secondSizeLabelPadding. Any further ordinal
        // throws NoWhenBranchMatchedException, so a new appearance value needs its own branch
        // here.
        val defaultMinSize: Float = when (textFieldSize.ordinal) {
            0 -> metrics.firstSizeLabelPadding
            1 -> metrics.secondSizeLabelPadding
            else -> throw NoWhenBranchMatchedException()
        }

        val topPadding = contentPadding.d()
        // The content padding is the sum of contentPadding.a() and contentPadding.d(), passed
        // through Dp.i and multiplied by density to get pixels. For Dp.i of 24 and density 2.0 the
        // padding is 48.
        var padding = Dp.i(contentPadding.a() + topPadding) * density
        if (hasLabel) {
            val minPadding = Dp.i(defaultMinSize * 2) * density
            // With a label, padding moves linearly from minPadding at progress 0 to the full
            // content padding at progress 1; minPadding is twice the chosen label padding.
            // Example: content padding 48 and label padding 8 at density 2 give minPadding 32. At
            // progress 0.5 the result is 0.5 * 48 + 0.5 * 32 = 40.
            padding = animationProgress * padding + (1 - animationProgress) * minPadding
        }

        // The middle row is as tall as its tallest piece: inner text, placeholder, prefix, suffix,
        // or the label term lerp(labelHeight, 0, animationProgress). The next line adds lerp(0,
        // labelHeight, animationProgress), with the endpoints swapped. As a result the label
        // competes inside this max at one end of the progress range and is stacked on top at the
        // other.
        val intrinsicHeight = maxOf(
            textFieldHeight, placeholderHeight, prefixHeight, suffixHeight, AggregatedStatCompanion.lerp(
                labelHeight, 0, animationProgress
            )
        )

        // The sum stays a Float (padding plus stacked label term plus middle row) and is rounded
        // only in the comparison below.
        val height = padding + AggregatedStatCompanion.lerp(0, labelHeight, animationProgress) + intrinsicHeight

        // Icons are compared against the rounded body height rather than added to it, and the
        // supporting text height is added beneath whichever is taller. Example: a body of 55.6
        // rounds to 56; with icons of 48 and supporting text of 16 the result is 72. The result is
        // never below Constraints.q(constraints).
        return Math.max(
            Constraints.q(constraints),
            Math.max(leadingIconHeight, Math.max(trailingIconHeight, height.roundToInt())) + supportingTextHeight
        )
    }

    /**
     * Resolves every argument against the default mask, chooses the text color and emits the field
     * through CompositionLocalKt.b with an AddFriendsHeaderLambda content block. changed, changed1
     * and changed2 carry the caller's per-argument state. default has one bit per parameter in
     * declaration order, from 1 for text to 16777216 for colors. The !! reads below throw if
     * textStyle or colors is still null once defaults have been applied.
     */
    @JvmStatic
    fun TextFieldCore(
        text: String,
        onTextChange: (String) -> Unit,
        size: TextFieldAppearance,
        type: TextFieldMetrics,
        modifier: Modifier?,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle?,
        label: ((Composer, Int) -> Unit)?,
        placeholder: ((Composer, Int) -> Unit)?,
        leadingIcon: ((Composer, Int) -> Unit)?,
        trailingIcon: ((Composer, Int) -> Unit)?,
        prefix: ((Composer, Int) -> Unit)?,
        suffix: ((Composer, Int) -> Unit)?,
        supportingText: ((Composer, Int) -> Unit)?,
        isError: Boolean,
        visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: MutableInteractionSource?,
        shape: Shape?,
        colors: TextFieldColors?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        default: Int,
    ) {
        val composer = composer.o(-354793232)
        // These parameters are copied into vars because the default branch below may overwrite
        // them. The values after that branch, not the caller's, are the ones captured by the
        // lambda at the end.
        var enabled = enabled
        var readOnly = readOnly
        var isError = isError
        var singleLine = singleLine
        var maxLines = maxLines
        var minLines = minLines
        // dirty holds slots for the first ten parameters (text through placeholder), dirty1 for
        // the next ten (leadingIcon through singleLine) and dirty2 for the last five. Slot k
        // occupies bits 3k+1 to 3k+3, which gives the masks 14, 112, 896 and so on, while bit 0
        // keeps the caller's flag. A defaulted parameter gets 6 in its slot, and a slot the caller
        // already filled is kept. An empty slot becomes 4 or 2 depending on the composer call, so
        // a defaulted text adds 6 and an unmarked one adds 4 or 2.
        var dirty = changed

        dirty = if ((default and 1) != 0) {
            dirty or 6
        } else if ((changed and 14) == 0) {
            dirty or (if (composer.o0(text)) 4 else 2)
        } else {
            dirty
        }

        dirty = if ((default and 2) != 0) {
            dirty or 48
        } else if ((changed and 112) == 0) {
            // Lambdas and other objects are tested through composer.Q and composer.o0, Booleans
            // through composer.c and Ints through composer.a. In every case the result only
            // chooses between the slot's 4 and 2 values.
            dirty or (if (composer.Q(onTextChange)) 32 else 16)
        } else {
            dirty
        }

        dirty = if ((default and 4) != 0) {
            dirty or 384
        } else if ((changed and 896) == 0) {
            dirty or (if (composer.o0(size)) 256 else 128)
        } else {
            dirty
        }

        dirty = if ((default and 8) != 0) {
            dirty or 3072
        } else if ((changed and 7168) == 0) {
            dirty or (if (composer.o0(type)) 2048 else 1024)
        } else {
            dirty
        }

        dirty = if ((default and 16) != 0) {
            dirty or 24576
        } else if ((changed and 57344) == 0) {
            dirty or (if (composer.o0(modifier)) 16384 else 8192)
        } else {
            dirty
        }

        dirty = if ((default and 32) != 0) {
            dirty or 196608
        } else if ((changed and 458752) == 0) {
            dirty or (if (composer.c(enabled)) 131072 else 65536)
        } else {
            dirty
        }

        dirty = if ((default and 64) != 0) {
            dirty or 1572864
        } else if ((changed and 3670016) == 0) {
            dirty or (if (composer.c(readOnly)) 1048576 else 524288)
        } else {
            dirty
        }

        // The default text style is read from a composition local, so it is never treated as unchanged.
        if ((changed and 29360128) == 0) {
            // If the caller left slot 7 (bits 22 to 24) empty, a defaulted style gets 4194304, the
            // slot's value 2, instead of the 12582912 that a 6 would give. A non-defaulted style
            // gets 8388608 or 4194304 depending on composer.o0(textStyle). Either way, the default
            // handling below clears the whole slot with dirty and -29360129.
            dirty = dirty or (if ((default and 128) == 0) {
                if (composer.o0(textStyle)) 8388608 else 4194304
            } else {
                4194304
            })
        }

        dirty = if ((default and 256) != 0) {
            dirty or 100663296
        } else if ((changed and 234881024) == 0) {
            dirty or (if (composer.Q(label)) 67108864 else 33554432)
        } else {
            dirty
        }

        dirty = if ((default and 512) != 0) {
            dirty or 805306368
        } else if ((changed and 1879048192) == 0) {
            dirty or (if (composer.Q(placeholder)) 536870912 else 268435456)
        } else {
            dirty
        }

        var dirty1 = changed1

        dirty1 = if ((default and 1024) != 0) {
            dirty1 or 6
        } else if ((changed1 and 14) == 0) {
            dirty1 or (if (composer.Q(leadingIcon)) 4 else 2)
        } else {
            dirty1
        }

        dirty1 = if ((default and 2048) != 0) {
            dirty1 or 48
        } else if ((changed1 and 112) == 0) {
            dirty1 or (if (composer.Q(trailingIcon)) 32 else 16)
        } else {
            dirty1
        }

        dirty1 = if ((default and 4096) != 0) {
            dirty1 or 384
        } else if ((changed1 and 896) == 0) {
            dirty1 or (if (composer.Q(prefix)) 256 else 128)
        } else {
            dirty1
        }

        dirty1 = if ((default and 8192) != 0) {
            dirty1 or 3072
        } else if ((changed1 and 7168) == 0) {
            dirty1 or (if (composer.Q(suffix)) 2048 else 1024)
        } else {
            dirty1
        }

        dirty1 = if ((default and 16384) != 0) {
            dirty1 or 24576
        } else if ((changed1 and 57344) == 0) {
            dirty1 or (if (composer.Q(supportingText)) 16384 else 8192)
        } else {
            dirty1
        }

        dirty1 = if ((default and 32768) != 0) {
            dirty1 or 196608
        } else if ((changed1 and 458752) == 0) {
            dirty1 or (if (composer.c(isError)) 131072 else 65536)
        } else {
            dirty1
        }

        dirty1 = if ((default and 65536) != 0) {
            dirty1 or 1572864
        } else if ((changed1 and 3670016) == 0) {
            dirty1 or (if (composer.o0(visualTransformation)) 1048576 else 524288)
        } else {
            dirty1
        }

        dirty1 = if ((default and 131072) != 0) {
            dirty1 or 12582912
        } else if ((changed1 and 29360128) == 0) {
            dirty1 or (if (composer.o0(keyboardOptions)) 8388608 else 4194304)
        } else {
            dirty1
        }

        dirty1 = if ((default and 262144) != 0) {
            dirty1 or 100663296
        } else if ((changed1 and 234881024) == 0) {
            dirty1 or (if (composer.o0(keyboardActions)) 67108864 else 33554432)
        } else {
            dirty1
        }

        dirty1 = if ((default and 524288) != 0) {
            dirty1 or 805306368
        } else if ((changed1 and 1879048192) == 0) {
            dirty1 or (if (composer.c(singleLine)) 536870912 else 268435456)
        } else {
            dirty1
        }

        var dirty2 = changed2

        dirty2 = if ((changed2 and 14) == 0) {
            // maxLines has no path to 6: a defaulted value always gets 2, because its actual
            // default is only computed later from the resolved singleLine. A non-defaulted value
            // gets 4 or 2 depending on composer.a(maxLines).
            dirty2 or (if ((default and 1048576) == 0 && composer.a(maxLines)) 4 else 2)
        } else {
            dirty2
        }

        dirty2 = if ((default and 2097152) != 0) {
            dirty2 or 48
        } else if ((changed2 and 112) == 0) {
            dirty2 or (if (composer.a(minLines)) 32 else 16)
        } else {
            dirty2
        }

        dirty2 = if ((default and 4194304) != 0) {
            dirty2 or 384
        } else if ((changed2 and 896) == 0) {
            dirty2 or (if (composer.o0(interactionSource)) 256 else 128)
        } else {
            dirty2
        }

        if ((changed2 and 7168) == 0) {
            // shape and colors invert the usual test. A slot gets value 2 (1024 or 8192) when the
            // argument is defaulted or composer.o0 returns false. It gets value 4 (2048 or 16384)
            // only for a non-defaulted argument where composer.o0 returns true, and never gets 6.
            dirty2 = dirty2 or (if ((default and 8388608) != 0 || !composer.o0(shape)) 1024 else 2048)
        }

        if ((changed2 and 57344) == 0) {
            dirty2 = dirty2 or (if ((default and 16777216) != 0 || !composer.o0(colors)) 8192 else 16384)
        }

        // The resolved values are declared here and assigned in each of the three branches below.
        // The skip branch is taken only when every slot passes the mask test. 1533916891 and 46811
        // keep the lowest and highest bit of each slot plus bit 0, and 306783378 and 9362 require
        // exactly the lowest bit in every slot. So slots holding 2 or 6 pass, while a 4 or a set
        // top bit fails. Bit 0 of changed must also be clear, and composer.p() must return true.
        val modifier2: Modifier?
        val textStyle2: TextStyle?
        val label2: ((Composer, Int) -> Unit)?
        val placeholder2: ((Composer, Int) -> Unit)?
        val leadingIcon2: ((Composer, Int) -> Unit)?
        val trailingIcon2: ((Composer, Int) -> Unit)?
        val prefix2: ((Composer, Int) -> Unit)?
        val suffix2: ((Composer, Int) -> Unit)?
        val supportingText2: ((Composer, Int) -> Unit)?
        val visualTransformation2: VisualTransformation?
        val keyboardOptions2: KeyboardOptions?
        val keyboardActions2: KeyboardActions?
        val interactionSource2: MutableInteractionSource?
        val shape2: Shape?
        val colors2: TextFieldColors?

        if ((dirty and 1533916891) == 306783378 && (dirty1 and 1533916891) == 306783378 &&
            (dirty2 and 46811) == 9362 && composer.p()) {
            // Skipped: every resolved value is the raw argument, no defaults are rebuilt, and
            // nothing is passed to CompositionLocalKt.b on this run.
            composer.b0()
            modifier2 = modifier
            textStyle2 = textStyle
            label2 = label
            placeholder2 = placeholder
            leadingIcon2 = leadingIcon
            trailingIcon2 = trailingIcon
            prefix2 = prefix
            suffix2 = suffix
            supportingText2 = supportingText
            visualTransformation2 = visualTransformation
            keyboardOptions2 = keyboardOptions
            keyboardActions2 = keyboardActions
            interactionSource2 = interactionSource
            shape2 = shape
            colors2 = colors
        } else {
            // Not skipped. The inner branch decides whether to keep the arguments as given or to
            // rebuild defaults from the mask.
            composer.R()

            // When bit 0 of changed is set and composer.g0() is false, the arguments are taken as
            // already resolved. Only the slots of the four defaults that need the composer are
            // cleared. The textStyle slot in dirty is cleared by -29360129, every bit except
            // 0x1C00000. Slots 0, 3 and 4 of dirty2 are cleared by -15, -7169 and -57345, the
            // complements of 14, 7168 and 57344.
            if ((changed and 1) != 0 && !composer.g0()) {
                composer.b0()

                if ((default and 128) != 0) {
                    dirty = dirty and -29360129
                }
                if ((default and 1048576) != 0) {
                    dirty2 = dirty2 and -15
                }
                if ((default and 8388608) != 0) {
                    dirty2 = dirty2 and -7169
                }
                if ((default and 16777216) != 0) {
                    dirty2 = dirty2 and -57345
                }

                modifier2 = modifier
                textStyle2 = textStyle
                label2 = label
                placeholder2 = placeholder
                leadingIcon2 = leadingIcon
                trailingIcon2 = trailingIcon
                prefix2 = prefix
                suffix2 = suffix
                supportingText2 = supportingText
                visualTransformation2 = visualTransformation
                keyboardOptions2 = keyboardOptions
                keyboardActions2 = keyboardActions
                interactionSource2 = interactionSource
                shape2 = shape
                colors2 = colors
            } else {
                // Otherwise, each set default bit swaps in a fallback. modifier becomes
                // Modifier.a, enabled becomes true, and readOnly, isError and singleLine become
                // false. The seven optional slot lambdas become null. visualTransformation,
                // keyboardOptions and keyboardActions take the values from their companions' .a()
                // calls.
                modifier2 = if ((default and 16) != 0) {
                    Modifier.a
                } else {
                    modifier
                }

                if ((default and 32) != 0) {
                    enabled = true
                }

                if ((default and 64) != 0) {
                    readOnly = false
                }

                // The default style is read through composer.w(TextKt.f()), and slot 7 of dirty is
                // cleared with the same mask used in the branch above.
                textStyle2 = if ((default and 128) != 0) {
                    val localStyle = composer.w(TextKt.f())
                    dirty = dirty and -29360129
                    localStyle
                } else {
                    textStyle
                }

                label2 = if ((default and 256) != 0) {
                    null
                } else {
                    label
                }

                placeholder2 = if ((default and 512) != 0) {
                    null
                } else {
                    placeholder
                }

                leadingIcon2 = if ((default and 1024) != 0) {
                    null
                } else {
                    leadingIcon
                }

                trailingIcon2 = if ((default and 2048) != 0) {
                    null
                } else {
                    trailingIcon
                }

                prefix2 = if ((default and 4096) != 0) {
                    null
                } else {
                    prefix
                }

                suffix2 = if ((default and 8192) != 0) {
                    null
                } else {
                    suffix
                }

                supportingText2 = if ((default and 16384) != 0) {
                    null
                } else {
                    supportingText
                }

                if ((default and 32768) != 0) {
                    isError = false
                }

                visualTransformation2 = if ((default and 65536) != 0) {
                    VisualTransformation.a.a()
                } else {
                    visualTransformation
                }

                keyboardOptions2 = if ((default and 131072) != 0) {
                    KeyboardOptions.e.a()
                } else {
                    keyboardOptions
                }

                keyboardActions2 = if ((default and 262144) != 0) {
                    KeyboardActions.g.a()
                } else {
                    keyboardActions
                }

                if ((default and 524288) != 0) {
                    singleLine = false
                }

                // This step must follow the singleLine default above. A defaulted maxLines becomes
                // 1 for a single-line field and Int.MAX_VALUE otherwise, so a caller that passes
                // singleLine = true and leaves maxLines defaulted gets 1. Slot 0 of dirty2 is
                // cleared as well.
                if ((default and 1048576) != 0) {
                    dirty2 = dirty2 and -15
                    maxLines = if (singleLine) 1 else Int.MAX_VALUE
                }

                if ((default and 2097152) != 0) {
                    minLines = 1
                }

                // The value comes from composer.O() inside a group keyed 2002179899. Only when it
                // equals Composer.a.a() is a new source built by InteractionSourceKt.a() and
                // passed to composer.D. Any other value is cast back to MutableInteractionSource
                // and used as is.
                interactionSource2 = if ((default and 4194304) != 0) {
                    composer.N(2002179899)
                    var cacheValue = composer.O()
                    if (cacheValue == Composer.a.a()) {
                        cacheValue = InteractionSourceKt.a()
                        composer.D(cacheValue)
                    }
                    val mutableInteractionSource = cacheValue as MutableInteractionSource
                    composer.n0()
                    mutableInteractionSource
                } else {
                    interactionSource
                }

                // The default shape is ShapeDefaults.textField.shape. As with the default colors
                // below, its dirty2 slot is then cleared, here slot 3 via -7169.
                shape2 = if ((default and 8388608) != 0) {
                    composer.N(-764316797)
                    val defaultShape = ShapeDefaults.textField.shape
                    composer.n0()
                    dirty2 = dirty2 and -7169
                    defaultShape
                } else {
                    shape
                }

                colors2 = if ((default and 16777216) != 0) {
                    // The default colors come from TextFieldDefaults.colors, called with thirty 0L
                    // color arguments, the composer and the two Int words Int.MAX_VALUE and 4095.
                    // Slot 4 of dirty2 is cleared afterwards with -57345.
                    val defaultColors = TextFieldDefaults.colors(
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        composer,
                        Int.MAX_VALUE,
                        4095,
                    )
                    dirty2 = dirty2 and -57345
                    defaultColors
                } else {
                    colors
                }
            }

            composer.F()
            composer.N(2002188702)

            // textStyle2!! throws if the style is still null at this point. When the style's color
            // equals Color.b.u(), the text color comes from colors2.textColor for the current
            // enabled, isError and interaction source. Any other style color is used unchanged.
            val styleColor = textStyle2!!.p()
            val textColor = if (styleColor == Color.b.u()) {
                // The Int argument repacks four slots into the callee's order. enabled moves from
                // dirty bits 16-18 (shr 15 and 14) to slot 0, and isError from dirty1 bits 16-18
                // (shr 12 and 112) to slot 1. interactionSource stays in place as dirty2 slot 2
                // (and 896), and colors moves from dirty2 bits 13-15 (shr 3 and 7168) to slot 3.
                colors2!!.textColor(
                    enabled, isError, interactionSource2, composer,
                    dirty shr 15 and 14 or (dirty1 shr 12 and 112) or (dirty2 and 896) or (dirty2 shr 3 and 7168)
                ).value
            } else {
                styleColor
            }

            composer.n0()

            // The chosen color is wrapped in a TextStyle that sets only the color and merged into
            // textStyle2 through S. The result is the style the content block receives.
            val mergedTextStyle = textStyle2.S(TextStyle(color = textColor))
            val selectionColorsLocal = TextSelectionColorsKt.c()
            composer.N(-1389681951)
            // colors2!! is read on every non-skipped run. A null colors without its default bit
            // therefore throws here even when the style supplied its own color.
            val selectionColors = colors2!!.selectionColors
            composer.n0()

            // selectionColorsLocal.f(selectionColors) builds the only ProvidedValue handed to
            // CompositionLocalKt.b, together with the content block. AddFriendsHeaderLambda
            // receives the merged style and every resolved argument, including null for absent
            // slot lambdas, plus the unmodified size and type. ComposableLambdaKt.b wraps it under
            // key 1844264368.
            CompositionLocalKt.b(
                arrayOf<ProvidedValue<*>>(selectionColorsLocal.f(selectionColors)),
                ComposableLambdaKt.b(
                    composer,
                    1844264368,
                    true,
                    AddFriendsHeaderLambda(
                        modifier2,
                        size,
                        colors2,
                        isError,
                        text,
                        onTextChange,
                        enabled,
                        readOnly,
                        mergedTextStyle,
                        keyboardOptions2,
                        keyboardActions2,
                        singleLine,
                        maxLines,
                        minLines,
                        visualTransformation2,
                        interactionSource2,
                        type,
                        label2,
                        placeholder2,
                        leadingIcon2,
                        trailingIcon2,
                        prefix2,
                        suffix2,
                        supportingText2,
                        shape2
                    )
                ) as Function2<Composer, Int, Unit>,
                composer,
                56
            )
        }

        // Re-run this function with the same arguments when the scope is invalidated.
        composer.s()?.a(
            PlayerEntry(
                text,
                onTextChange,
                size,
                type,
                modifier2,
                enabled,
                readOnly,
                textStyle2,
                label2,
                placeholder2,
                leadingIcon2,
                trailingIcon2,
                prefix2,
                suffix2,
                supportingText2,
                isError,
                visualTransformation2,
                keyboardOptions2,
                keyboardActions2,
                singleLine,
                maxLines,
                minLines,
                interactionSource2,
                shape2,
                colors2,
                changed,
                changed1,
                changed2,
                default
            )
        )
    }

    /**
     * Emits the decoration children in a fixed order. First comes the container, then "Leading",
     * "Trailing", "Label", "Prefix" and "Suffix" boxes for whichever of those lambdas are
     * non-null. Next come the placeholder tagged "Hint", the inner field tagged "TextField" and a
     * "Supporting" box. The HashCombiner built from enabled, animationProgress, paddingValues,
     * size and type is the measure policy written to the node.
     */
    @JvmStatic
    fun DecorationBox(
        textField: (Composer, Int) -> Unit,
        label: ((Composer, Int) -> Unit)?,
        placeholder: ((Modifier, Composer, Int) -> Unit)?,
        leadingIcon: ((Composer, Int) -> Unit)?,
        trailingIcon: ((Composer, Int) -> Unit)?,
        prefix: ((Composer, Int) -> Unit)?,
        suffix: ((Composer, Int) -> Unit)?,
        enabled: Boolean,
        animationProgress: Float,
        container: (Composer, Int) -> Unit,
        supportingText: ((Composer, Int) -> Unit)?,
        paddingValues: PaddingValues,
        type: TextFieldMetrics,
        size: TextFieldAppearance,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val composer = composer.o(2139642071)
        // Uses the same three-bit slot layout as TextFieldCore. localChanged covers the ten
        // parameters from textField through container, and localChanged1 covers supportingText,
        // paddingValues, type, size and modifier. Hex masks such as 0x380000 are the same slot
        // masks as 3670016 in decimal.
        var localChanged = changed
        if ((default and 1) != 0) {
            localChanged = localChanged or 6
        } else if ((changed and 14) == 0) {
            localChanged = localChanged or if (composer.Q(textField)) 4 else 2
        }
        if ((default and 2) != 0) {
            localChanged = localChanged or 48
        } else if ((changed and 112) == 0) {
            localChanged = localChanged or if (composer.Q(label)) 32 else 16
        }
        if ((default and 4) != 0) {
            localChanged = localChanged or 384
        } else if ((changed and 896) == 0) {
            localChanged = localChanged or if (composer.Q(placeholder)) 256 else 128
        }
        if ((default and 8) != 0) {
            localChanged = localChanged or 3072
        } else if ((changed and 7168) == 0) {
            localChanged = localChanged or if (composer.Q(leadingIcon)) 2048 else 1024
        }
        if ((default and 16) != 0) {
            localChanged = localChanged or 24576
        } else if ((changed and 57344) == 0) {
            localChanged = localChanged or if (composer.Q(trailingIcon)) 16384 else 8192
        }
        if ((default and 32) != 0) {
            localChanged = localChanged or 196608
        } else if ((changed and 458752) == 0) {
            localChanged = localChanged or if (composer.Q(prefix)) 131072 else 65536
        }
        if ((default and 64) != 0) {
            localChanged = localChanged or 1572864
        } else if ((changed and 0x380000) == 0) {
            localChanged = localChanged or if (composer.Q(suffix)) 1048576 else 524288
        }
        if ((default and 128) != 0) {
            localChanged = localChanged or 12582912
        } else if ((changed and 0x1C00000) == 0) {
            localChanged = localChanged or if (composer.c(enabled)) 8388608 else 4194304
        }
        if ((default and 256) != 0) {
            localChanged = localChanged or 100663296
        } else if ((changed and 0xE000000) == 0) {
            localChanged = localChanged or if (composer.e(animationProgress)) 67108864 else 33554432
        }
        if ((default and 512) != 0) {
            localChanged = localChanged or 805306368
        } else if ((changed and 0x70000000) == 0) {
            localChanged = localChanged or if (composer.Q(container)) 536870912 else 268435456
        }
        var localChanged1 = changed1
        if ((default and 1024) != 0) {
            localChanged1 = localChanged1 or 6
        } else if ((changed1 and 14) == 0) {
            localChanged1 = localChanged1 or if (composer.Q(supportingText)) 4 else 2
        }
        if ((default and 2048) != 0) {
            localChanged1 = localChanged1 or 48
        } else if ((changed1 and 112) == 0) {
            localChanged1 = localChanged1 or if (composer.o0(paddingValues)) 32 else 16
        }
        if ((default and 4096) != 0) {
            localChanged1 = localChanged1 or 384
        } else if ((changed1 and 896) == 0) {
            localChanged1 = localChanged1 or if (composer.o0(type)) 256 else 128
        }
        if ((default and 8192) != 0) {
            localChanged1 = localChanged1 or 3072
        } else if ((changed1 and 7168) == 0) {
            localChanged1 = localChanged1 or if (composer.o0(size)) 2048 else 1024
        }
        // Kept in a local because the modifier default is applied later, only in the non-skipped
        // branch.
        val modifierDefaulted = default and 16384
        if (modifierDefaulted != 0) {
            localChanged1 = localChanged1 or 24576
        } else if ((changed1 and 57344) == 0) {
            localChanged1 = localChanged1 or if (composer.o0(modifier)) 16384 else 8192
        }
        // The skip test mirrors TextFieldCore: every slot needs its low bit set and its top bit
        // clear, bit 0 of changed must be clear, and composer.p() must return true. A skipped run
        // emits no children and keeps modifier as given.
        val modifier2: Modifier?
        if ((localChanged and 1533916891) == 306783378 && (localChanged1 and 46811) == 9362 && composer.p()) {
            composer.b0()
            modifier2 = modifier
        } else {
            // A defaulted modifier becomes Modifier.a. modifier2 is the value the lambda at the
            // end captures, while the caller's default mask is passed with it unchanged.
            modifier2 = if (modifierDefaulted != 0) Modifier.a else modifier
            composer.N(1642763204)
            // The measure policy is recreated when the progress, enabled flag or paddings change.
            val policyInvalid = ((localChanged and 234881024) == 67108864) or
                ((localChanged and 29360128) == 8388608) or
                ((localChanged1 and 112) == 32)
            // Each term tests one slot for value 4: animationProgress (slot 8, mask 234881024,
            // value 67108864), enabled (slot 7, 8388608) and paddingValues (slot 1 of
            // localChanged1, 32). A slot holding 2 or 6 does not rebuild the policy, and size and
            // type have no term here. Otherwise the cached object is reused unless composer.O()
            // returns Composer.a.a().
            var cachedPolicy = composer.O()
            if (policyInvalid || cachedPolicy == Composer.a.a()) {
                cachedPolicy = HashCombiner(enabled, animationProgress, paddingValues, size, type)
                composer.D(cachedPolicy)
            }
            val measurePolicy = cachedPolicy as HashCombiner
            composer.n0()
            // The layout direction is read once. It is used with PaddingKt.i and PaddingKt.h,
            // whose results become the icon box paddings and the starting values of
            // activeStartPadding and activeEndPadding.
            val layoutDirection = composer.w(CompositionLocalsKt.p())
            val noPadding = 0.0f
            // extraPadding starts as Dp.i(0.0f) and is added into the label, prefix, suffix and
            // text-field insets. Its only reassignment, in the suffix branch, sets it to the same
            // Dp.i(noPadding) value.
            var extraPadding = Dp.i(noPadding)
            composer.N(-1323940314)
            val compositeKeyHash = ComposablesKt.j(composer, 0)
            val localMap = composer.A()
            val companion = ComposeUiNode.E1
            val nodeFactory = companion.a()
            val skippableUpdate = LayoutKt.g(modifier2)
            // Kotlin's infix shr, and, shl and or evaluate left to right. After shr 9, and 112 and
            // shl 9, the kept bits sit at 13-15, which do not overlap mask 7168. So groupFlags is
            // always 6, and groupFlags shr 3 and 112 at the SkippableContentHelper call is 0.
            val groupFlags = localChanged1 shr 9 and 112 shl 9 and 7168 or 6
            if (composer.r() !is Applier<*>) {
                ComposablesKt.n()
            }
            composer.U()
            if (composer.l()) {
                composer.X(nodeFactory)
            } else {
                composer.B()
            }
            // The node's measure policy and localMap are written through Updater.j. The composite
            // key hash is rewritten only when updater.l() is true or updater.O() differs from
            // compositeKeyHash.
            val updater = Updater.b(composer)
            Updater.j(updater, measurePolicy, companion.f())
            Updater.j(updater, localMap, companion.h())
            val setCompositeKeyHash = companion.b()
            if (updater.l() || updater.O() != compositeKeyHash) {
                CompositeKeyUpdater.update(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash)
            }
            SkippableContentHelper.start(groupFlags shr 3 and 112, skippableUpdate, SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 2058660585)
            // The container is emitted before any tagged child. Its slot 9 value moves from bits
            // 28-30 down to bits 1-3 through shr 27 and 14.
            container.invoke(composer, localChanged shr 27 and 14)
            composer.N(-1161251157)
            // The "Leading" box takes the PaddingKt.i inset of paddingValues as its only padding
            // and Alignment.a.i() for its content. The icon's change value is slot 3 moved down by
            // shr 9 and 14.
            if (leadingIcon != null) {
                val boxModifier = PaddingKt.o(LayoutIdKt.b(Modifier.a, "Leading"), PaddingKt.i(paddingValues, layoutDirection), 0.0f, 0.0f, 0.0f, 14, null)
                val boxAlign = Alignment.a.i()
                composer.N(733328855)
                val boxMeasure = BoxKt.k(boxAlign, false, composer, 6)
                composer.N(-1323940314)
                val boxKeyHash = ComposablesKt.j(composer, 0)
                val boxLocalMap = composer.A()
                val boxNodeFactory = companion.a()
                val boxSkippableUpdate = LayoutKt.g(boxModifier)
                if (composer.r() !is Applier<*>) {
                    ComposablesKt.n()
                }
                composer.U()
                if (composer.l()) {
                    composer.X(boxNodeFactory)
                } else {
                    composer.B()
                }
                val boxUpdater = Updater.b(composer)
                val boxSetKeyHash = ComposeNodeUpdater.update(companion, boxUpdater, boxMeasure, boxUpdater, boxLocalMap)
                if (boxUpdater.l() || boxUpdater.O() != boxKeyHash) {
                    CompositeKeyUpdater.update(boxKeyHash, boxUpdater, boxKeyHash, boxSetKeyHash)
                }
                SkippableContentHelper.start(0, boxSkippableUpdate, SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 2058660585)
                val boxScope = BoxScopeInstance.a
                ContentRenderer.render(localChanged shr 9 and 14, leadingIcon, composer)
            }
            composer.n0()
            composer.N(-1161239030)
            // The "Trailing" box mirrors the leading one. It uses the PaddingKt.h inset on the
            // other side and slot 4 of localChanged, moved down by shr 12.
            if (trailingIcon != null) {
                val boxModifier = PaddingKt.o(LayoutIdKt.b(Modifier.a, "Trailing"), 0.0f, 0.0f, PaddingKt.h(paddingValues, layoutDirection), 0.0f, 11, null)
                val boxAlign = Alignment.a.i()
                composer.N(733328855)
                val boxMeasure = BoxKt.k(boxAlign, false, composer, 6)
                composer.N(-1323940314)
                val boxKeyHash = ComposablesKt.j(composer, 0)
                val boxLocalMap = composer.A()
                val boxNodeFactory = companion.a()
                val boxSkippableUpdate = LayoutKt.g(boxModifier)
                if (composer.r() !is Applier<*>) {
                    ComposablesKt.n()
                }
                composer.U()
                if (composer.l()) {
                    composer.X(boxNodeFactory)
                } else {
                    composer.B()
                }
                val boxUpdater = Updater.b(composer)
                val boxSetKeyHash = ComposeNodeUpdater.update(companion, boxUpdater, boxMeasure, boxUpdater, boxLocalMap)
                if (boxUpdater.l() || boxUpdater.O() != boxKeyHash) {
                    CompositeKeyUpdater.update(boxKeyHash, boxUpdater, boxKeyHash, boxSetKeyHash)
                }
                SkippableContentHelper.start(0, boxSkippableUpdate, SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 2058660585)
                val boxScope = BoxScopeInstance.a
                ContentRenderer.render(localChanged shr 12 and 14, trailingIcon, composer)
            }
            composer.n0()
            // These are the insets for the remaining children. A present icon replaces its side's
            // paddingValues inset with type.iconPadding, because that icon's box already carries
            // the paddingValues inset itself. Example: with a leading icon and no prefix, the text
            // field's start inset becomes iconPadding + extraPadding.
            var activeStartPadding = PaddingKt.i(paddingValues, layoutDirection)
            var activeEndPadding = PaddingKt.h(paddingValues, layoutDirection)
            if (leadingIcon != null) {
                activeStartPadding = type.iconPadding
            }
            if (trailingIcon != null) {
                activeEndPadding = type.iconPadding
            }
            composer.N(-1161207958)
            if (label != null) {
                // The "Label" box's minimum width comes from DpKt.I applied to
                // TextFieldSpacing.contentMinWidth, labelTargetMinWidth and the progress. Its
                // start padding is activeStartPadding + extraPadding and its end padding
                // activeEndPadding. Its change value is slot 1 moved down by shr 3.
                val boxModifier = PaddingKt.o(SizeKt.F(SizeKt.k(LayoutIdKt.b(Modifier.a, "Label"), DpKt.I(TextFieldSpacing.contentMinWidth, TextFieldSpacing.labelTargetMinWidth, animationProgress), 0.0f, 2, null), null, false, 3, null), Dp.i(activeStartPadding + extraPadding), 0.0f, activeEndPadding, 0.0f, 10, null)
                composer.N(733328855)
                val boxMeasure = BoxLayoutHelper.measurePolicy(Alignment.a, false, composer, 0, -1323940314)
                val boxKeyHash = ComposablesKt.j(composer, 0)
                val boxLocalMap = composer.A()
                val boxNodeFactory = companion.a()
                val boxSkippableUpdate = LayoutKt.g(boxModifier)
                if (composer.r() !is Applier<*>) {
                    ComposablesKt.n()
                }
                composer.U()
                if (composer.l()) {
                    composer.X(boxNodeFactory)
                } else {
                    composer.B()
                }
                val boxUpdater = Updater.b(composer)
                val boxSetKeyHash = ComposeNodeUpdater.update(companion, boxUpdater, boxMeasure, boxUpdater, boxLocalMap)
                if (boxUpdater.l() || boxUpdater.O() != boxKeyHash) {
                    CompositeKeyUpdater.update(boxKeyHash, boxUpdater, boxKeyHash, boxSetKeyHash)
                }
                SkippableContentHelper.start(0, boxSkippableUpdate, SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 2058660585)
                val boxScope = BoxScopeInstance.a
                ContentRenderer.render(localChanged shr 3 and 14, label, composer)
            }
            composer.n0()
            composer.N(-1161186690)
            // prefixPadding is Dp.i(noPadding) when a prefix exists and otherwise extraPadding,
            // which still holds Dp.i(noPadding) at this point. It is read only by the text-field
            // inset below, and only when prefix is null.
            val prefixPadding: Float
            if (prefix != null) {
                val sizedModifier = SizeKt.F(SizeKt.k(LayoutIdKt.b(Modifier.a, "Prefix"), TextFieldSpacing.contentMinWidth, 0.0f, 2, null), null, false, 3, null)
                prefixPadding = Dp.i(noPadding)
                // The prefix box carries the outer start inset itself and puts
                // TextFieldSpacing.prefixSuffixPadding on its end side, between the prefix and the
                // text. Its change value is slot 5, moved down by shr 15.
                val boxModifier = PaddingKt.o(sizedModifier, Dp.i(activeStartPadding + extraPadding), 0.0f, TextFieldSpacing.prefixSuffixPadding, 0.0f, 10, null)
                composer.N(733328855)
                val boxMeasure = BoxLayoutHelper.measurePolicy(Alignment.a, false, composer, 0, -1323940314)
                val boxKeyHash = ComposablesKt.j(composer, 0)
                val boxLocalMap = composer.A()
                val boxNodeFactory = companion.a()
                val boxSkippableUpdate = LayoutKt.g(boxModifier)
                if (composer.r() !is Applier<*>) {
                    ComposablesKt.n()
                }
                composer.U()
                if (composer.l()) {
                    composer.X(boxNodeFactory)
                } else {
                    composer.B()
                }
                val boxUpdater = Updater.b(composer)
                val boxSetKeyHash = ComposeNodeUpdater.update(companion, boxUpdater, boxMeasure, boxUpdater, boxLocalMap)
                if (boxUpdater.l() || boxUpdater.O() != boxKeyHash) {
                    CompositeKeyUpdater.update(boxKeyHash, boxUpdater, boxKeyHash, boxSetKeyHash)
                }
                SkippableContentHelper.start(0, boxSkippableUpdate, SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 2058660585)
                val boxScope = BoxScopeInstance.a
                ContentRenderer.render(localChanged shr 15 and 14, prefix, composer)
            } else {
                prefixPadding = extraPadding
            }
            composer.n0()
            composer.N(-1161167816)
            if (suffix != null) {
                val sizedModifier = SizeKt.F(SizeKt.k(LayoutIdKt.b(Modifier.a, "Suffix"), TextFieldSpacing.contentMinWidth, 0.0f, 2, null), null, false, 3, null)
                val suffixStartPadding = TextFieldSpacing.prefixSuffixPadding
                val suffixPadding = Dp.i(noPadding)
                // The suffix box carries prefixSuffixPadding on its start side and the outer end
                // inset (activeEndPadding + extraPadding) on its end side. Its change value is
                // slot 6, moved down by shr 18.
                val boxModifier = PaddingKt.o(sizedModifier, suffixStartPadding, 0.0f, Dp.i(activeEndPadding + extraPadding), 0.0f, 10, null)
                composer.N(733328855)
                val boxMeasure = BoxLayoutHelper.measurePolicy(Alignment.a, false, composer, 0, -1323940314)
                val boxKeyHash = ComposablesKt.j(composer, 0)
                val boxLocalMap = composer.A()
                val boxNodeFactory = companion.a()
                val boxSkippableUpdate = LayoutKt.g(boxModifier)
                if (composer.r() !is Applier<*>) {
                    ComposablesKt.n()
                }
                composer.U()
                if (composer.l()) {
                    composer.X(boxNodeFactory)
                } else {
                    composer.B()
                }
                val boxUpdater = Updater.b(composer)
                val boxSetKeyHash = ComposeNodeUpdater.update(companion, boxUpdater, boxMeasure, boxUpdater, boxLocalMap)
                if (boxUpdater.l() || boxUpdater.O() != boxKeyHash) {
                    CompositeKeyUpdater.update(boxKeyHash, boxUpdater, boxKeyHash, boxSetKeyHash)
                }
                SkippableContentHelper.start(0, boxSkippableUpdate, SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 2058660585)
                val boxScope = BoxScopeInstance.a
                ContentRenderer.render(localChanged shr 18 and 14, suffix, composer)
                // This value is only read later in the suffix == null branch of textFieldPadding,
                // so it does not affect the text field's inset while a suffix exists.
                extraPadding = suffixPadding
            }
            composer.n0()
            val companionModifier = Modifier.a
            // The text field and placeholder share a minimum width of
            // TextFieldLayoutDefaults.minWidth. A side takes the outer inset only when no prefix
            // or suffix is present there, because the prefix and suffix boxes already carry it.
            // Example: with a prefix, the start inset is Dp.i(0.0f). Without a prefix, it is
            // activeStartPadding + prefixPadding.
            val textFieldPadding = PaddingKt.o(
                SizeKt.F(SizeKt.k(companionModifier, TextFieldLayoutDefaults.minWidth, 0.0f, 2, null), null, false, 3, null),
                if (prefix == null) Dp.i(activeStartPadding + prefixPadding) else Dp.i(noPadding),
                0.0f,
                if (suffix == null) Dp.i(activeEndPadding + extraPadding) else Dp.i(noPadding),
                0.0f,
                10,
                null
            )
            composer.N(-1161137156)
            if (placeholder != null) {
                // The placeholder receives a "Hint" modifier that uses the same textFieldPadding
                // as the field, so both start at the same inset. Its slot 2 moves to bits 4-6 (shr
                // 3 and 112), its slot 1, because the Modifier takes its slot 0.
                placeholder.invoke(LayoutIdKt.b(companionModifier, "Hint").c(textFieldPadding), composer, localChanged shr 3 and 112)
            }
            composer.n0()
            val textFieldModifier = LayoutIdKt.b(companionModifier, "TextField").c(textFieldPadding)
            composer.N(733328855)
            val alignmentCompanion = Alignment.a
            // Unlike every other box here, the inner field's box passes true and 48 to
            // BoxLayoutHelper.measurePolicy instead of false and 0.
            val textFieldMeasure = BoxLayoutHelper.measurePolicy(alignmentCompanion, true, composer, 48, -1323940314)
            val textFieldKeyHash = ComposablesKt.j(composer, 0)
            val textFieldLocalMap = composer.A()
            val textFieldNodeFactory = companion.a()
            val textFieldSkippableUpdate = LayoutKt.g(textFieldModifier)
            if (composer.r() !is Applier<*>) {
                ComposablesKt.n()
            }
            composer.U()
            if (composer.l()) {
                composer.X(textFieldNodeFactory)
            } else {
                composer.B()
            }
            val textFieldUpdater = Updater.b(composer)
            val textFieldSetKeyHash = ComposeNodeUpdater.update(companion, textFieldUpdater, textFieldMeasure, textFieldUpdater, textFieldLocalMap)
            if (textFieldUpdater.l() || textFieldUpdater.O() != textFieldKeyHash) {
                CompositeKeyUpdater.update(textFieldKeyHash, textFieldUpdater, textFieldKeyHash, textFieldSetKeyHash)
            }
            SkippableContentHelper.start(0, textFieldSkippableUpdate, SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 2058660585)
            val textFieldBoxScope = BoxScopeInstance.a
            // textField's own slot 0 already sits at bits 1-3, so localChanged and 14 passes it on
            // without a shift.
            textField.invoke(composer, localChanged and 14)
            composer.n0()
            composer.E()
            composer.n0()
            composer.n0()
            composer.N(-1161124961)
            if (supportingText != null) {
                // The "Supporting" box gets no horizontal inset from paddingValues. It uses
                // TextFieldSpacing.supportingMinWidth as its minimum width and
                // type.supportingTextTopPadding above it, and its change value is slot 0 of
                // localChanged1.
                val boxModifier = PaddingKt.o(SizeKt.F(SizeKt.k(LayoutIdKt.b(companionModifier, "Supporting"), TextFieldSpacing.supportingMinWidth, 0.0f, 2, null), null, false, 3, null), 0.0f, type.supportingTextTopPadding, 0.0f, 0.0f, 13, null)
                composer.N(733328855)
                val boxMeasure = BoxLayoutHelper.measurePolicy(alignmentCompanion, false, composer, 0, -1323940314)
                val boxKeyHash = ComposablesKt.j(composer, 0)
                val boxLocalMap = composer.A()
                val boxNodeFactory = companion.a()
                val boxSkippableUpdate = LayoutKt.g(boxModifier)
                if (composer.r() !is Applier<*>) {
                    ComposablesKt.n()
                }
                composer.U()
                if (composer.l()) {
                    composer.X(boxNodeFactory)
                } else {
                    composer.B()
                }
                val boxUpdater = Updater.b(composer)
                val boxSetKeyHash = ComposeNodeUpdater.update(companion, boxUpdater, boxMeasure, boxUpdater, boxLocalMap)
                if (boxUpdater.l() || boxUpdater.O() != boxKeyHash) {
                    CompositeKeyUpdater.update(boxKeyHash, boxUpdater, boxKeyHash, boxSetKeyHash)
                }
                SkippableContentHelper.start(0, boxSkippableUpdate, SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 2058660585)
                ContentRenderer.render(localChanged1 and 14, supportingText, composer)
            }
            composer.n0()
            composer.n0()
            composer.E()
            composer.n0()
        }
        // The lambda captures the resolved modifier2 together with the caller's original changed,
        // changed1 and default words, not the locally computed localChanged values.
        composer.s()?.a(HeaderImpressionLambda(textField, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, enabled, animationProgress, container, supportingText, paddingValues, type, size, modifier2, changed, changed1, default))
    }
}
