/*
 * Draws a fixed 16 dp tall spacer. Calling the object itself, as BottomSpacer(), does the same as
 * draw().
 */
package pinot.render

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The 16 dp of space left under the last item of a page or block. */
object BottomSpacer {
    @Composable
    operator fun invoke() = draw()

    @Composable
    fun draw() {
        Spacer(Modifier.height(16.dp))
    }
}
