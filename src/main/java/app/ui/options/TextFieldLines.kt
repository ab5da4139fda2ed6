/*
 * Holds a line count, 3 by default, that TextField uses for single-line, min and max lines.
 */
package app.ui.options

class TextFieldLines(
    val lines: Int = 3
) : TextFieldLineMode()
