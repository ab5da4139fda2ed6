/*
 * Wraps the Int-to-Dp conversion so Java code can build a RoundedCornerShape with all four corners
 * the same size.
 */
package app.games.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded corners of a size in dp, for Java callers (the Dp forms are not callable from Java). */
object CornerShapeSizes {
    @JvmStatic
    fun dp(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
