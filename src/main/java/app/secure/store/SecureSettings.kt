/*
 * Keeps string settings in a JSON object and stores the whole object under one preference key as a
 * single encrypted, Base64-encoded blob. load builds the SectionKey from config, then reads,
 * decrypts and parses the stored blob. A blob that fails to decode or decrypt is deleted, and the
 * store starts empty. Each value is also Base64-encoded on its own inside the JSON, and every put
 * that changes a value re-encrypts and rewrites the whole object through save. load must run
 * before get, put or save, because cipher and values are lateinit.
 */
package app.secure.store

import android.content.Context
import app.config.ConfigSource
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.Base64Codec
import com.netflix.mediaclient.util.PrefStore
import com.netflix.mediaclient.util.StringUtils
import java.nio.charset.Charset
import org.json.JSONObject

class SecureSettings(ctx: Context, config: ConfigSource) : SettingsStore(ctx, config) {
    lateinit var cipher: SectionKey
    lateinit var values: JSONObject

    override fun load() {
        cipher = SectionKey(config)
        // The read and decrypt run under the instance lock, the same lock get, put and save use,
        // so a concurrent save cannot rewrite the key midway.
        val plain = synchronized(this@SecureSettings) {
            val text = PrefStore.read(context, STORAGE_KEY, null)
            Log.debug(TAG, "$CACHED_TXT$text")
            if (!StringUtils.isEmpty(text)) {
                try {
                    val blob = Base64Codec.decode(text)
                    String(cipher.decrypt(blob), Charset.forName(CHARSET_NAME))
                } catch (t: Throwable) {
                    Log.error(TAG, ERROR_LOG, t)
                    // Deleting the stored entry stops a corrupt blob from failing every later
                    // load; the next save writes a fresh one.
                    PrefStore.remove(context, STORAGE_KEY)
                    null
                }.also {
                    Log.debug(TAG, CACHED_LOADED)
                }
            } else null
        }
        values = if (!StringUtils.isEmpty(plain)) {
            Log.debug(TAG, CACHED_DECRYPTED)
            JSONObject(plain)
        } else {
            Log.debug(TAG, EMPTY_LOG)
            JSONObject()
        }
    }

    @Synchronized
    operator fun get(name: String?): String? {
        if (name == null) return null
        // A name that was never stored returns null here.
        val raw = values.opt(name) as String? ?: return null
        return try {
            val blob = Base64Codec.decode(raw)
            String(blob, Charset.forName(VALUE_CHARSET_NAME))
        } catch (t: Throwable) {
            null
        }
    }

    @Synchronized
    fun put(name: String?, value: String?) {
        if (name == null || value == null) return
        try {
            // toByteArray with no argument encodes as UTF-8.
            val enc = Base64Codec.encode(value.toByteArray())
            // Comparing the encoded forms skips the write when nothing changed; for example,
            // putting the same value twice under one name triggers only one save.
            if (StringUtils.matches(enc, values.opt(name) as String?)) {
                Log.debugFormat(TAG, ALREADY_LOG, name)
                return
            }
            values.put(name, enc)
            save()
        } catch (t: Throwable) {
            // Failures while storing a value are ignored
        }
    }

    @Synchronized
    fun save() {
        // The full object is serialized and encrypted on every save, so each write replaces the
        // previous blob entirely.
        val data = values.toString()
        val plain = data.toByteArray()
        Log.debug(TAG, CACHED_SAVE)
        val blob = Base64Codec.encode(cipher.encrypt(plain))
        Log.debug(TAG, "$CACHED_SAVED$blob")
        PrefStore.write(context, STORAGE_KEY, blob)
    }

    companion object {
        private lateinit var TAG: String
        internal lateinit var CACHED_DECRYPTED: String
        internal lateinit var ALREADY_LOG: String
        internal lateinit var CACHED_SAVED: String
        private lateinit var STORAGE_KEY: String
        private lateinit var ERROR_LOG: String
        internal lateinit var CACHED_LOADED: String
        internal lateinit var CACHED_SAVE: String
        private lateinit var CHARSET_NAME: String
        internal lateinit var PARAM_NAME: String
        internal lateinit var EMPTY_LOG: String
        private lateinit var VALUE_CHARSET_NAME: String
        internal lateinit var CACHED_TXT: String

        /**
         * Runs once when the class loads, so the constants are set before load or save uses them.
         */
        init {
            initKeys(false)
        }

        @JvmStatic
        fun initKeys(flag: Boolean) {
            if (flag) {
                // With true, every constant is assigned twice: once in the nested call and again
                // below.
                initKeys(false)
            }
            TAG = AsyncImageScopeUpdate.decode("")
            CACHED_DECRYPTED = AsyncImageScopeUpdate.decode("")
            ALREADY_LOG = AsyncImageScopeUpdate.decode("")
            CACHED_SAVED = AsyncImageScopeUpdate.decode("")
            STORAGE_KEY = AsyncImageScopeUpdate.decode("")
            ERROR_LOG = AsyncImageScopeUpdate.decode("")
            CACHED_LOADED = AsyncImageScopeUpdate.decode("")
            CACHED_SAVE = AsyncImageScopeUpdate.decode("")
            CHARSET_NAME = AsyncImageScopeUpdate.decode("")
            PARAM_NAME = AsyncImageScopeUpdate.decode("")
            EMPTY_LOG = AsyncImageScopeUpdate.decode("")
            VALUE_CHARSET_NAME = AsyncImageScopeUpdate.decode("")
            CACHED_TXT = AsyncImageScopeUpdate.decode("")
        }
    }
}
