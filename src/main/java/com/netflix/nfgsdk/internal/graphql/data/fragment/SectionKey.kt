/*
 * Converts the dismiss-action label, AlertFields.Label, to and from JSON: it finds __typename,
 * rewinds, and lets TypenameValueAdapter read the rest. The object also holds unscramble, which
 * XORs each char of a string with a table built on first use and kept in keyTable.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import app.graphql.adapters2.TypenameValueAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SectionKey : Adapter<AlertFields.Label> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.Label {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        check(__typename != null) {
            "__typename was not found"
        }
        reader.rewind()
        val localizedStringFields = TypenameValueAdapter.fromJson(reader, customScalarAdapters)
        return AlertFields.Label(
            __typename = __typename,
            localizedStringFields = localizedStringFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.Label) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.Label) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TypenameValueAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
    }

    /**
     * Stays null until the first unscramble call; after that it holds 32767 entries, each between
     * 0 and 62 because of the % 63.
     */
    @JvmField
    var keyTable: CharArray? = null

    // Decodes a string by XOR-ing each char with a lazily generated key table
    @JvmStatic
    fun unscramble(str: String): String {
        if (keyTable == null) {
            // Build the table
            var previous = 3
            keyTable = CharArray(32767)
            // Each entry depends on the one before it. For i = 0: ord = 3 xor 0 = 3 and tmp = (3 +
            // 3 + 110) % 63 = 53.
            for (i in keyTable!!.indices) {
                val ord = previous xor i
                val tmp = (previous + ord + 110) % 63
                previous = tmp
                keyTable!![i] = tmp.toChar()
            }
        }

        val chars = CharArray(str.length)
        val bytes = str.toCharArray()
        // A string longer than 32767 chars would index past the table and throw. Because XOR
        // undoes itself, passing a result back in returns the original string.
        for (i in str.indices) {
            // chars[i] starts at zero, so the addition just stores the XOR of the input char and
            // its table entry.
            chars[i] = chars[i] + (bytes[i].code xor keyTable!![i].code)
        }

        return String(chars)
    }
    private val FIELDS = listOf("__typename")
}
