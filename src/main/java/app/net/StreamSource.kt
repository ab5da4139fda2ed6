/*
 * Declares the single openStream call that yields an HTTP body stream.
 */
package app.net

import java.io.InputStream

/** Something that opens the body stream of an HTTP exchange. */
interface StreamSource {
    fun openStream(): InputStream
}
