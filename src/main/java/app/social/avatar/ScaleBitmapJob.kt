/*
 * scale() resizes a bitmap by fixed factors and stores the result in a Compose state. The
 * companion XORs strings against a character table that is built on first use.
 */
package app.social.avatar

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

internal class ScaleBitmapJob(
    private val bitmap: Bitmap,
    private val state: MutableState<Bitmap>
) {
    fun scale() {
        val widthRatio = 1.27f
        val heightRatio = 2.59f
        // toInt truncates, so a 100×100 bitmap becomes 127×259.
        val scaledW = (bitmap.width * widthRatio).toInt()
        val scaledH = (bitmap.height * heightRatio).toInt()
        // With filter set to false, pixels are sampled without smoothing.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledW, scaledH, false)
        state.value = scaledBitmap
    }

    companion object {
        /**
         * This is null until the first decryptString call fills it. Later calls reuse the same
         * table.
         */
        var keyTable: CharArray? = null

        /** Decodes an obfuscated string by XOR-ing each char with a lazily generated key table. */
        fun decryptString(s: String): String {
            var table = keyTable
            if (table == null) {
                table = CharArray(32767)
                var k = 3
                for (i in table.indices) {
                    k = (k + (k xor i) + 68) % 63
                    table[i] = k.toChar()
                }
                keyTable = table
            }
            val chars = s.toCharArray()
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // Applying the same XOR twice restores the input. Each character uses
                // table[index], so input longer than 32767 characters throws an
                // ArrayIndexOutOfBoundsException.
                result[index] = (chars[index].code xor table[index].code).toChar()
            }
            return String(result)
        }
    }
}
