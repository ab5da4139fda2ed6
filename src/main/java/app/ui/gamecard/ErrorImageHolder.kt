/*
 * Supplies a shared failure slot for image loads, used by the game card artwork.
 */
package app.ui.gamecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import com.netflix.nfgsdk.R

object ErrorImageHolder {
    /**
     * Ignores the throwable and fills the whole parent box with a solid placeholder color, with no
     * content description.
     */
    val errorContent: @Composable BoxScope.(Throwable) -> Unit = {
        Image(ColorPainter(colorResource(id = R.color.lolomo_row_dark_placeholder)), null, Modifier.matchParentSize())
    }
}
