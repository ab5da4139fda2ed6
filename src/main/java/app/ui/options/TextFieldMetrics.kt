/*
 * Supplies the dimensions of the two text-field kinds and the names of the two field heights. The
 * text field reads them to pad its container, space its supporting line and draw its border. The
 * kinds differ only in vertical padding: 16 dp for Input and 12 dp for InputTextArea.
 * ContentUnlock and SheetHost are aliases, not new types, so their values are interchangeable with
 * the enums.
 */
package app.ui.options

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of a text field kind: Input (one line) and InputTextArea (several lines). The border
 * [width] and [corner] are read by the container.
 */
enum class TextFieldMetrics(
    val spacing: Dp,
    val hintVerticalPadding: Dp,
    val hintEndPadding: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val smallHorizontalPadding: Dp,
    val smallVerticalPadding: Dp,
    val width: Dp = 1.dp,
    val corner: Dp = 4.dp,
) {
    Input(4.dp, 2.dp, 4.dp, 16.dp, 16.dp, 12.dp, 8.dp),
    InputTextArea(4.dp, 2.dp, 4.dp, 16.dp, 12.dp, 12.dp, 8.dp);

    val supportingTextSpacing: Dp get() = spacing
    val iconVerticalPadding: Dp get() = hintVerticalPadding
    val iconEndPadding: Dp get() = hintEndPadding
}

typealias ContentUnlock = TextFieldMetrics

/** Text field heights: Standard and Small. */
enum class TextFieldAppearance { Standard, Small }

typealias SheetHost = TextFieldAppearance
