/*
 * Holds one immutable set of styles as the MarkdownOptions implementation passed to the renderer.
 * Its companion adds a character-wise XOR decoder that relies on a shared key table.
 */
package markdown

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

class MarkdownStyles(
  override val bodyStyle: TextStyle,
  override val emphasisStyle: TextStyle,
  override val strongStyle: TextStyle,
  override val headerStyle: TextStyle,
  override val blockQuoteStyle: TextStyle,
  override val inlineCodeStyle: TextStyle,
  override val codeBlockStyle: TextStyle?,
  override val linkStyle: SpanStyle,
) : MarkdownOptions {
  companion object {
    @JvmField
    var keyStream: CharArray? = null

    // XORs each character with a lazily built key table
    @JvmStatic
    fun decode(input: String): String {
      // The table is built on the first call and stored in keyStream, so later calls reuse it.
      // Each entry comes from a recurrence taken modulo 63, so every value lies in 0..62.
      var table = keyStream
      if (table == null) {
        table = CharArray(32767)
        keyStream = table
        var value = 3
        for (index in 0 until 32767) {
          value = (value + (value xor index) + 117) % 63
          table[index] = value.toChar()
        }
      }
      val result = CharArray(input.length)
      val chars = input.toCharArray()
      // Input must be at most 32767 characters, the table length. Applying the XOR twice with the
      // same table restores the input.
      for (index in input.indices) {
        result[index] = (chars[index].code xor table[index].code).toChar()
      }
      return String(result)
    }
  }
}
