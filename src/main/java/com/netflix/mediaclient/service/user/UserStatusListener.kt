package com.netflix.mediaclient.service.user

/** Told of the user's state changes (the short names are the ones its listeners implement). */
interface UserStatusListener {
    /** The user signed in. */
    fun a()

    /** The user's session went offline. */
    fun b()

    /** Signing in failed; whether it should be tried again. */
    fun b(shouldRetry: Boolean)

    /** The user was signed out. */
    fun a(logoutReason: UserAgent.LogoutReason)

    /** The connection state changed. */
    fun a(isOnline: Boolean)
}
