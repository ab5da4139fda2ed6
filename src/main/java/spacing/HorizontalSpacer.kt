/*
 * Leaves a fixed horizontal gap of width dp in a row.
 */
package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Space of the given width in dp between two pieces of a row. */
@Composable
fun HorizontalSpacer(width: Int, modifier: Modifier) {
    // The width is added after the caller's modifier; the height is whatever that modifier gives.
    Spacer(modifier.width(width.dp))
}
