/*
 * Keeps one holder in a volatile static field, which stays null until something assigns it.
 */
package com.netflix.mediaclient.util

import android.app.Application

/** The client session shared by the SDK's parts, made once per process by AppSingletons. */
class ClientSessionHolder(val application: Application) {
    companion object {
        @Volatile
        var instance: ClientSessionHolder? = null
    }
}
