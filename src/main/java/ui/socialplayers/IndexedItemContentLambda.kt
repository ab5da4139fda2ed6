/*
 * Turns an (index, item) content callback into an index-only one by looking up items[index].
 */
package ui.socialplayers

private class IndexedItemContentLambda(
    private val items: List<Any>,
    private val content: (Int, Any) -> Any
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return content(index, items[index])
    }
}
