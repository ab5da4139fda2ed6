// Stand-in for androidx.security:security-crypto's EncryptedSharedPreferences (an Android AAR,
// not served). Real encryption with the JDK: each entry is stored under the HMAC-SHA256 of its
// name, its value is AES-GCM of "type:name:value". The master key is kept in a private
// preferences file in place of the Android keystore.
package androidx.security.crypto

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptedSharedPreferences private constructor(
    private val prefs: SharedPreferences,
    private val key: ByteArray,
) : SharedPreferences {

    enum class PrefKeyEncryptionScheme { AES256_SIV }

    enum class PrefValueEncryptionScheme { AES256_GCM }

    private fun b64(b: ByteArray) = Base64.encodeToString(b, Base64.NO_WRAP)

    private fun nameKey(name: String): String =
        b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(name.toByteArray()))

    private fun seal(text: String): String {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val c = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv)) }
        return b64(iv + c.doFinal(text.toByteArray()))
    }

    private fun open(sealed: String): Triple<Char, String, String> {
        val b = Base64.decode(sealed, Base64.NO_WRAP)
        val c = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, b, 0, 12)) }
        val text = String(c.doFinal(b, 12, b.size - 12))
        val name = text.substring(2).substringBefore(':')
        return Triple(text[0], name, text.substring(3 + name.length))
    }

    private fun value(name: String): Any? = prefs.getString(nameKey(name), null)?.let { decode(open(it)) }

    private fun decode(entry: Triple<Char, String, String>): Any? = entry.third.let {
        when (entry.first) {
            'S' -> it
            'I' -> it.toInt()
            'L' -> it.toLong()
            'F' -> it.toFloat()
            'B' -> it.toBoolean()
            else -> if (it.isEmpty()) emptySet<String>() else it.split('\u0000').toSet()
        }
    }

    override fun getAll(): Map<String, *> = prefs.all.values.filterIsInstance<String>().map { open(it) }.associate { it.second to decode(it) }
    override fun getString(key: String, defValue: String?) = value(key) as String? ?: defValue
    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defValues: Set<String>?) = value(key) as Set<String>? ?: defValues
    override fun getInt(key: String, defValue: Int) = value(key) as Int? ?: defValue
    override fun getLong(key: String, defValue: Long) = value(key) as Long? ?: defValue
    override fun getFloat(key: String, defValue: Float) = value(key) as Float? ?: defValue
    override fun getBoolean(key: String, defValue: Boolean) = value(key) as Boolean? ?: defValue
    override fun contains(key: String) = prefs.contains(nameKey(key))
    /**
     * Listeners are ignored here, while the library's class keeps them and tells them of each
     * changed key on commit or apply.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) = Unit
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) = Unit

    override fun edit(): SharedPreferences.Editor = object : SharedPreferences.Editor {
        private val editor = prefs.edit()
        private fun put(type: Char, key: String, value: Any?) = apply {
            if (value == null) editor.remove(nameKey(key)) else editor.putString(nameKey(key), seal("$type:$key:$value"))
        }
        override fun putString(key: String, value: String?) = put('S', key, value)
        override fun putStringSet(key: String, values: Set<String>?) = put('T', key, values?.joinToString("\u0000"))
        override fun putInt(key: String, value: Int) = put('I', key, value)
        override fun putLong(key: String, value: Long) = put('L', key, value)
        override fun putFloat(key: String, value: Float) = put('F', key, value)
        override fun putBoolean(key: String, value: Boolean) = put('B', key, value)
        override fun remove(key: String) = apply { editor.remove(nameKey(key)) }
        override fun clear() = apply { editor.clear() }
        override fun commit() = editor.commit()
        override fun apply() = editor.apply()
    }

    companion object {
        @JvmStatic
        fun create(
            fileName: String,
            masterKeyAlias: String,
            context: Context,
            keyScheme: PrefKeyEncryptionScheme,
            valueScheme: PrefValueEncryptionScheme,
        ): SharedPreferences {
            val keys = context.getSharedPreferences("androidx_security_keystore", Context.MODE_PRIVATE)
            val key = keys.getString(masterKeyAlias, null)?.let { Base64.decode(it, Base64.NO_WRAP) }
                ?: ByteArray(32).also {
                    SecureRandom().nextBytes(it)
                    keys.edit().putString(masterKeyAlias, Base64.encodeToString(it, Base64.NO_WRAP)).commit()
                }
            return EncryptedSharedPreferences(context.getSharedPreferences(fileName, Context.MODE_PRIVATE), key)
        }
    }
}
