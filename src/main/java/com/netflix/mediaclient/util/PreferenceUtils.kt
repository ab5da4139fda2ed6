/*
 * Reads and writes strings and longs in one private SharedPreferences file, nfgsdk_prefs, which is
 * fetched from the context on every call. Writes use apply, so they show in memory at once and
 * reach disk in the background. read and write are second names for getString and putString.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences

/** The SDK's own shared preferences; PrefStore and PreferenceUtil are its other names. */
object PreferenceUtils {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("nfgsdk_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(context: Context, key: String, default: String?): String? = prefs(context).getString(key, default)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        // A null value removes the key, as SharedPreferences does.
        prefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun remove(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    @JvmStatic
    fun read(context: Context, key: String, default: String?): String? = getString(context, key, default)

    @JvmStatic
    fun write(context: Context, key: String, value: String?) = putString(context, key, value)
}

typealias PrefStore = PreferenceUtils

typealias PreferenceUtil = PreferenceUtils
