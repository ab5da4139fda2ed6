/*
 * Placeholder content that ignores the error and fills the whole enclosing box with a solid color
 * from the row placeholder color resource. It has no content description.
 */
package app.games.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource

object PlaceholderPainterContent {
    @Composable
    fun BoxScope.placeholderContent(@Suppress("UNUSED_PARAMETER") error: Throwable) {
        Image(ColorPainter(colorResource(id = com.netflix.nfgsdk.R.color.lolomo_row_dark_placeholder)), null, Modifier.matchParentSize())
    }
}
