/*
 * Each constant names one trigger; the enum itself holds no behaviour.
 */
package app.user.session

/** The user-state changes after which the session refreshes its cached SDK config. */
enum class SessionEvent {
    AuthEvent,
    OfflineEvent,
    ReconnectEvent,
}
