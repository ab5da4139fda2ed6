/*
 * One boolean check, isReady, reporting whether the part may be used.
 */
package app.network

/** Whether a part is ready for use. */
interface Readiness {
    fun isReady(): Boolean
}
