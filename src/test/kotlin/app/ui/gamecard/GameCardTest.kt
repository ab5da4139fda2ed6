/*
 * Renders GameCardWithTitle offscreen in a 400×800 ImageComposeScene at density 1, with an image
 * repository whose load always throws, so the layout is measured without artwork. It walks the
 * semantics tree to collect bounds by test tag. It then checks the artwork's aspect ratio, the gap
 * between artwork and title, and that the title is no wider than the art.
 */
package app.ui.gamecard

import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import com.netflix.imageloader.ImageRepository
import imagesupport.LocalImageRepository
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.ImageBitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameCardTest {

    @Test
    fun titleSitsUnderTheArtworkAtTheCardsWidth() {
        val failing = object : ImageRepository {
            // error() throws IllegalStateException, so no image is ever loaded.
            override suspend fun load(model: String): ImageBitmap = error("offline")
        }
        // At density 1, one dp is one pixel, so the bounds below are in dp.
        val scene = ImageComposeScene(400, 800, Density(1f)) {
            val app = RuntimeEnvironment.getApplication()
            CompositionLocalProvider(
                LocalImageRepository provides failing,
                LocalContext provides app,
                LocalConfiguration provides app.resources.configuration,
            ) {
                GameCard.GameCardWithTitle("Racer", "Night", "http://127.0.0.1:9/a.png", "Racer art", {})
            }
        }
        scene.render()
        val bounds = HashMap<String, androidx.compose.ui.geometry.Rect>()
        fun visit(node: SemanticsNode) {
            // Records the bounds of each tagged node relative to the root, then recurses into its
            // children.
            node.config.getOrNull(SemanticsProperties.TestTag)?.let { bounds[it] = node.boundsInRoot }
            node.children.forEach(::visit)
        }
        // Unmerged roots keep each child's own test tag.
        scene.semanticsOwners.forEach { visit(it.unmergedRootSemanticsNode) }
        scene.close()

        val art = bounds.getValue("game_card_artwork")
        val title = bounds.getValue("game_card_title")
        // The height is width / 0.75 within 1 px: a width of 300 needs a height of 400.
        assertEquals(art.width / 0.75f, art.height, 1f)
        // The title has to start 5 px below the artwork's bottom, within 1 px.
        assertEquals(art.bottom + 5f, title.top, 1f)
        assertTrue(title.width <= art.width)
    }
}
