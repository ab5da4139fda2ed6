/*
 * Builds each renderer on the first read of its value and reuses it after that; lazy's default
 * mode synchronizes that first build.
 */
package pinot.render

import app.pages.PageDataRenderer
import app.section.SectionRouter
import ui.pinot.PinotEntityRenderer

/** One renderer per kind of element, made on first use. */
object LazyRenderers {
    val pageRenderer = lazy { PageDataRenderer() }
    val sectionRenderer = lazy { SectionRouter() }
    val entityRenderer = lazy { PinotEntityRenderer() }
}
