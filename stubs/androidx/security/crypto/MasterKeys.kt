// Stand-in for androidx.security:security-crypto's MasterKeys (an Android AAR, not served):
// names the master key; EncryptedSharedPreferences keeps the key itself (see there).
package androidx.security.crypto

object MasterKeys {
    @JvmField
    val AES256_GCM_SPEC: String = "AES256_GCM"

    /**
     * Unlike the library, this creates no keystore key.
     */
    @JvmStatic
    fun getOrCreate(spec: String): String = "_androidx_security_master_key_$spec"
}
