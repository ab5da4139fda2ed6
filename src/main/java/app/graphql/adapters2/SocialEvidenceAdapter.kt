/*
 * Maps a SocialEvidenceFields value to and from JSON with one required list field, whose elements
 * go through TypeAdapter as nested objects. It also offers a decrypt helper that XORs each
 * character of a string with a table built on first use and cached in keyTable.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SocialEvidenceAdapter : Adapter<SocialEvidenceFields> {
    /**
     * Mutable state shared on the singleton, null until the first decrypt call fills it.
     */
    @JvmField
    var keyTable: CharArray? = null

    /**
     * Decodes a string by XOR-ing each char with a lazily generated key table.
     */
    @JvmStatic
    fun decrypt(s: String): String {
        // The table depends only on fixed constants, so every build yields the same characters.
        // The unsynchronized null check means two threads may each build an equal array.
        val keyTable = this.keyTable ?: run {
            // Input must be at most 32,767 characters, because a longer string indexes past the
            // table and throws ArrayIndexOutOfBoundsException.
            val key = CharArray(32_767)
            var temp = 3
            key.forEachIndexed { i, _ ->
                temp = (temp + (temp xor i) + 99) % 63
                key[i] = temp.toChar()
            }
            this.keyTable = key
            key
        }
        return buildString {
            // XOR with the same table undoes itself, so passing decrypt's output back through
            // decrypt restores the input.
            s.forEachIndexed { i, c -> append((c.code xor keyTable[i].code).toChar()) }
        }
    }

    private val RESPONSE_NAMES = listOf("socialEvidence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialEvidenceFields {
        var socialEvidence: List<SocialEvidence>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> socialEvidence = TypeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing socialEvidence field throws NullPointerException here through !!.
        return SocialEvidenceFields(socialEvidence!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialEvidenceFields) {
        writer.name("socialEvidence")
        TypeAdapter.obj().list().toJson(writer, customScalarAdapters, value.socialEvidence)
    }
}
