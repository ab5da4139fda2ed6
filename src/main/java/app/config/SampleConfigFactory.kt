/*
 * Builds one fixed ProfileFields sample by nesting identity, handle and player configuration
 * objects. It also supplies a character decoder whose lazily filled key table stays in the public
 * keyTable field across calls.
 */
package app.config

import app.graphql.adapters2.Handle2
import app.graphql.adapters2.HandleConfig
import app.graphql.adapters2.HandleConfiguration2
import app.graphql.adapters2.Icon
import app.graphql.adapters2.Image
import app.graphql.adapters2.NgpPlayer
import app.graphql.adapters2.ProfileFields
import app.graphql.adapters2.PublicIdentity2
import app.graphql.adapters2.PublicIdentityConfiguration
import app.graphql.adapters2.UpiConfiguration

object SampleConfigFactory {

    @JvmField
    var keyTable: CharArray? = null

    @JvmStatic
    fun createSampleConfig(): ProfileFields {

        // Each identifier is a literal with "1" appended, so guid becomes "guid1231".
        val guid = "guid123" + "1"
        val name = "name456" + "1"
        val ucid = "ucid789" + "1"


      // Arguments are positional, so their order must match the ProfileFields constructor; the
      // three booleans and the nested handle configuration are fixed values.
      return ProfileFields(
            guid,
            ucid,
            name,
            true,
            false,
            false,
            "en-US",
            Icon(
                Image("https://www.streaming.example")
            ),
            PublicIdentity2(
                Handle2("mypublichandle" + "1")
            ),
            PublicIdentityConfiguration(
                "OnUPIConfiguration",
                UpiConfiguration(
                    HandleConfiguration2(
                        "OnUPIHandleConfiguration",
                        HandleConfig(
                            3,
                            16,
                            "pattern",
                            true
                        ),
                        null
                    )
                ),
                null
            ),
            NgpPlayer(
                "en-US",
                "en-US"
            )
        )
    }

    // XORs each character with a key table that is built once on first use.
    @JvmStatic
    fun decodeString(encoded: String): String {
        // The table is filled only while keyTable is null and reused afterwards; each entry is
        // computed from the previous value, and the % 63 keeps every entry in 0..62.
        keyTable = keyTable ?: run {
            val table = kotlin.CharArray(32767)
            var value = 3
            for (i in 0 until 32767) {
                value = (value + (value xor i) + 122) % 63
                table[(i)] = value.toChar()
            }
            table
        }
        val decoded = CharArray(encoded.length)
        val chars = encoded.toCharArray()
        for (index in 0 until encoded.length) {
            // The character index picks the key entry, so input longer than 32767 characters
            // throws an index exception; applying the same XOR twice gives back the input.
            decoded[index] = (chars[index].code xor keyTable!![index].code).toChar()
        }
        return String(decoded)
    }
}
