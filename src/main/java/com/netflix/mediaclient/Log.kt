/*
 * Routes every logging form to android.util.Log, formatting the message only when arguments are
 * given. The format forms and the short-name forms all funnel into the level methods, so
 * formatting changes belong in text alone. Nothing gates the output: isLoggable is fixed to true.
 */
package com.netflix.mediaclient

/**
 * The SDK's log facade. Every form writes through android.util.Log. The ...f / ...Format forms
 * (and the plain forms given arguments) format the message with String.format; Java callers pass
 * their arguments as an Object[], Kotlin callers as varargs. The one-letter forms are the short
 * names some files call: a = verbose, b = error with a throwable, c = warn, d = debug, e = error;
 * a(Throwable) is the stack trace text.
 */
object Log {
    @JvmStatic
    val isLoggable: Boolean = true

    /**
     * With no arguments the message is used as is, so "100%" prints unchanged; with arguments, "%d
     * items" and 3 give "3 items", and a pattern that does not fit its arguments throws from
     * String.format. A null message becomes the text "null".
     */
    private fun text(msg: String?, args: Array<out Any?>): String =
        if (args.isEmpty()) msg.toString() else String.format(msg.toString(), *args)

    @JvmStatic
    fun verbose(tag: String?, msg: String?, vararg args: Any?) {
        android.util.Log.v(tag, text(msg, args))
    }

    @JvmStatic
    fun debug(tag: String?, msg: String?, vararg args: Any?) {
        android.util.Log.d(tag, text(msg, args))
    }

    @JvmStatic
    fun info(tag: String?, msg: String?, vararg args: Any?) {
        android.util.Log.i(tag, text(msg, args))
    }

    @JvmStatic
    fun warn(tag: String?, msg: String?, vararg args: Any?) {
        android.util.Log.w(tag, text(msg, args))
    }

    @JvmStatic
    fun error(tag: String?, msg: String?, vararg args: Any?) {
        android.util.Log.e(tag, text(msg, args))
    }

    /**
     * Chosen over the vararg form when the third argument is a Throwable, so that throwable is
     * logged as a stack trace instead of being used as a format argument.
     */
    @JvmStatic
    fun error(tag: String?, msg: String?, t: Throwable?) {
        android.util.Log.e(tag, msg.toString(), t)
    }

    @JvmStatic
    fun error(tag: String?, t: Throwable?, msg: String?, vararg args: Any?) {
        android.util.Log.e(tag, text(msg, args), t)
    }

    @JvmStatic
    fun debugf(tag: String?, format: String?, vararg args: Any?) = debug(tag, format, *args)

    @JvmStatic
    fun debugFormat(tag: String?, format: String?, vararg args: Any?) = debug(tag, format, *args)

    @JvmStatic
    fun infof(tag: String?, format: String?, vararg args: Any?) = info(tag, format, *args)

    @JvmStatic
    fun errorf(tag: String?, format: String?, vararg args: Any?) = error(tag, format, *args)

    /**
     * Logs at debug level but keeps the throwable's stack trace, which debug does not take.
     */
    @JvmStatic
    fun debugError(tag: String?, t: Throwable?, msg: String?) {
        android.util.Log.d(tag, msg.toString(), t)
    }

    @JvmStatic
    fun debugErrorf(tag: String?, t: Throwable?, format: String?, vararg args: Any?) {
        android.util.Log.d(tag, text(format, args), t)
    }

    @JvmStatic
    fun stackTrace(t: Throwable?): String = android.util.Log.getStackTraceString(t)

    @JvmStatic
    fun a(tag: String?, msg: String?) = verbose(tag, msg)

    @JvmStatic
    fun a(t: Throwable?): String = stackTrace(t)

    @JvmStatic
    fun b(tag: String?, msg: String?, t: Throwable?) = error(tag, msg, t)

    @JvmStatic
    fun c(tag: String?, msg: String?) = warn(tag, msg)

    @JvmStatic
    fun d(tag: String?, msg: String?) = debug(tag, msg)

    @JvmStatic
    fun e(tag: String?, msg: String?) = error(tag, msg)
}
