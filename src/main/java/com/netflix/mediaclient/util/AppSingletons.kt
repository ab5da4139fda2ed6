/*
 * Lazily creates one ClientSessionHolder from the application context and returns it, checking the
 * shared instance again under a lock so that concurrent first calls build only one.
 */
package com.netflix.mediaclient.util

import android.app.Application
import android.content.Context

object AppSingletons {
    fun getClientSession(context: Context): ClientSessionHolder {
        // Double-checked creation of the shared holder from the application context.
        return ClientSessionHolder.instance ?: synchronized(this) {
            ClientSessionHolder.instance
                ?: ClientSessionHolder(context.applicationContext as Application).also {
                    ClientSessionHolder.instance = it
                }
        }
    }
}
