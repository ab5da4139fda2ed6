/*
 * Each function builds a new lambda that draws a Spacer sized with matchParentSize, so the fill
 * covers the box without changing its size. failure ignores the Throwable it receives.
 */
package imagesupport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** What AsyncImage shows while it loads (a grey fill) and when the load fails (a dark grey fill). */
object ImageDefaults {
    object Content {
        fun loading(): @Composable BoxScope.() -> Unit = {
            Spacer(Modifier.matchParentSize().background(Color.Gray))
        }

        fun failure(): @Composable BoxScope.(Throwable) -> Unit = {
            Spacer(Modifier.matchParentSize().background(Color.DarkGray))
        }
    }
}
