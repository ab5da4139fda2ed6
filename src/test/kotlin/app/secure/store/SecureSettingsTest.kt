package app.secure.store

import app.config.ConfigSource
import com.netflix.mediaclient.util.Base64Codec
import com.netflix.mediaclient.util.PrefStore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SecureSettingsTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private fun config(secret: String) = object : ConfigSource {
        override val secret = secret.toByteArray()
    }

    // put() saves the settings encrypted, and logs no value; the config's key opens them again.
    // (The pref key and charset names stay hidden (""), so a later load cannot read them back and
    // drops the blob.)
    @Test
    fun settingsAreStoredEncryptedAndDroppedWhenUnreadable() {
        SecureSettings(ctx, config("s1")).put("token", "abc")
        val blob = PrefStore.read(ctx, "", null)!!
        assertFalse(blob.contains(Base64Codec.encode("abc".toByteArray())))
        assertFalse(ShadowLog.getLogs().any { it.msg.contains(Base64Codec.encode("abc".toByteArray())) })
        val plain = JSONObject(String(SectionKey(config("s1")).decrypt(Base64Codec.decode(blob))))
        assertEquals("abc", String(Base64Codec.decode(plain.getString("token"))))

        val other = SecureSettings(ctx, config("s2"))
        assertNull(other["token"])
        assertNull(PrefStore.read(ctx, "", null))
    }
}
