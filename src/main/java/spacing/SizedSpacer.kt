/*
 * Leaves a square gap of size dp on both axes.
 */
package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Square space of the given size in dp, in a row or a column. */
@Composable
fun SizedSpacer(size: Int, modifier: Modifier) {
    // size sets width and height together, so 8 gives an 8 by 8 dp box.
    Spacer(modifier.size(size.dp))
}
