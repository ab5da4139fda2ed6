/*
 * Builds the main-looper Handler lazily on first use, then reuses it.
 */
package com.netflix.mediaclient.util

import android.os.Handler
import android.os.Looper

/** The main thread's handler. */
object HandlerUtils {
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
