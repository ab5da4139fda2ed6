/*
 * Creates one ElementContentRenderer on the first getRenderer call and returns that same instance
 * afterwards.
 */
package pinot.render

object RendererRegistry {
    private val rendererLazy: Lazy<ElementContentRenderer> = lazy {
        return@lazy createRegistry()
    }
    private fun createRegistry(): ElementContentRenderer {
        return ElementContentRenderer()
    }

    fun getRenderer(): ElementComposer {
        return rendererLazy.value
    }
}
