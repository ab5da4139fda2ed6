/*
 * applyTo fetches the key through createEncryptionKey and hands SQLCipher's open helper a copy of
 * it. The first call generates 32 random bytes and stores them; later calls decode those same
 * bytes, so the database always reopens with one key.
 */
package app.security

import android.content.Context
import android.util.Base64
import androidx.room.RoomDatabase
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import java.security.SecureRandom

/**
 * Holds the random key of one SQLCipher database under keyName and hands it to Room's builder.
 * The key lives in the app's private preferences; it is made on first use.
 */
class EncryptedDatabaseSecurity(context: Context, private val keyName: String) : DatabaseSecurity {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * True once createEncryptionKey has stored a key under keyName, even before any database
     * opens.
     */
    override fun hasKey(): Boolean = prefs.contains(keyName)

    /** The stored key, or a new random one stored for next time. */
    @Synchronized
    fun createEncryptionKey(): DatabaseKey {
        val stored = prefs.getString(keyName, null)
        // Base64 NO_WRAP both ways, so a 32-byte key is stored as a 44-character string.
        if (stored != null) return DatabaseKey(Base64.decode(stored, Base64.NO_WRAP))
        val key = ByteArray(KEY_SIZE).also { SecureRandom().nextBytes(it) }
        // commit writes synchronously, so the key is persisted before it is returned;
        // @Synchronized keeps two calls on this instance from making different keys.
        prefs.edit().putString(keyName, Base64.encodeToString(key, Base64.NO_WRAP)).commit()
        return DatabaseKey(key)
    }

    /** Opens the database through SQLCipher with this key. */
    fun <T : RoomDatabase> applyTo(builder: RoomDatabase.Builder<T>): RoomDatabase.Builder<T> =
        builder.openHelperFactory(SupportOpenHelperFactory(createEncryptionKey().key()))

    class DatabaseKey(private val bytes: ByteArray) {
        // Returns a copy each call, so a caller overwriting its array leaves the held key intact.
        fun key(): ByteArray = bytes.copyOf()
    }

    private companion object {
        const val PREFS_NAME = "nf_database_keys"
        const val KEY_SIZE = 32
    }
}
