/*
 * Offers spacers of a given size. The object's Spacer and the Int overload set height only, while
 * the Dp overload sets both width and height to the size.
 */
package pinot.render

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Space of the given height in dp. */
object VerticalSpacer {
    @Composable
    fun Spacer(height: Int, modifier: Modifier) {
        Spacer(modifier.height(height.dp))
    }
}

/** Space of [size] between two pieces of a column or row, with the caller's [modifier]. */
@Composable
fun VerticalSpacer(size: Dp, modifier: Modifier = Modifier) {
    // size sets width as well as height, so inside a row this also adds horizontal space of the
    // same amount.
    Spacer(modifier.size(size))
}

/** Space of [spaceHeight] dp with the caller's [modifier]. */
@Composable
fun VerticalSpacer(spaceHeight: Int, modifier: Modifier) = VerticalSpacer(spaceHeight.dp, modifier)
