/*
 * Gives callers whatever RendererRegistry.getRenderer returns, through a static-style getInstance
 * call.
 */
package pinot.render

/** The renderer of loading placeholders, shared through the registry. */
interface ElementComposer {
    companion object {
        fun getInstance(): ElementComposer = RendererRegistry.getRenderer()
    }
}
