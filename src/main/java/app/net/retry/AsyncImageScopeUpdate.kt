/*
 * Implementers start license acquisition through acquireLicense, which returns nothing to the
 * caller.
 */
package app.net.retry

/** A component that acquires the license its session needs. */
interface AsyncImageScopeUpdate {
    fun acquireLicense()
}
