/*
 * Keeps string values by name in a private SharedPreferences file named nfgsdk_store.
 */
package store

import android.content.Context

/** The SDK's store of named entries, kept in its own preferences file. */
open class BaseStoreImpl(context: Context) {
    private val prefs = context.getSharedPreferences("nfgsdk_store", Context.MODE_PRIVATE)

    /**
     * Returns null for a name never written.
     */
    fun read(name: String): String? = prefs.getString(name, null)

    fun write(name: String, value: String) {
        // apply saves to disk in the background, while read sees the new value at once.
        prefs.edit().putString(name, value).apply()
    }
}
