/*
 * Draws nothing for elements no renderer handles, so they take no space.
 */
package pinot.fallback

import androidx.compose.runtime.Composable
import com.netflix.depp.api.RendererContext

/** What draws an element no renderer knows: nothing. */
object FallbackRenderer {
    @Composable
    fun render(context: RendererContext, data: Any) {
    }
}
