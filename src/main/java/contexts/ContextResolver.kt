/*
 * resolve returns its argument as it is, without wrapping or lookup.
 */
package contexts

import android.content.Context

/** The context the menu reads its texts from: the view's own, which carries its configuration. */
object ContextResolver {
    fun resolve(context: Context): Context = context
}
