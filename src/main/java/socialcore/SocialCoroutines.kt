/*
 * Builds a standalone coroutine scope for social work, typed through the ValidationCoroutine
 * alias.
 */
package socialcore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope of the social screens' work that outlives a screen. */
typealias ValidationCoroutine = CoroutineScope

/**
 * Each call makes a new, independent scope, so a caller that needs one shared scope must keep the
 * result.
 */
object SocialCoroutines {
    /** A scope of its own on the IO dispatcher; one failed job does not cancel the others. */
    fun createScope(): ValidationCoroutine = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
