/*
 * A copy-on-write list, so adding listeners never disturbs requests iterating it.
 */
package app.network

import java.util.concurrent.CopyOnWriteArrayList

/** Listeners registered around each network request (GuardedNetwork's hooks). */
object ContentRenderer {
    @JvmField
    val interceptors = CopyOnWriteArrayList<Any>()
}
