/*
 * Lists the derivation policies; DEFAULT is the only one declared.
 */
package app.crypto

/** How a session context is derived from its master token. */
enum class UnlockPolicy {
    DEFAULT
}
