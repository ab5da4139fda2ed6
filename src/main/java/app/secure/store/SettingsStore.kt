/*
 * load runs in the base constructor, before subclass properties are initialized, so overrides see
 * them unset.
 */
package app.secure.store

import android.content.Context
import app.config.ConfigSource

/** A store of settings kept in the app's preferences; loads them when it is made. */
abstract class SettingsStore(val context: Context, val config: ConfigSource) {
    init {
        load()
    }

    abstract fun load()
}
