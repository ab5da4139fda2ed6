/*
 * Holds one shared client reference, null until something sets it.
 */
package sessioncache

import mslclient.MslClient

/** The session the message layer serves requests from; cleared when the client is remade. */
object SessionCache {
    @JvmStatic
    var current: MslClient? = null
}
