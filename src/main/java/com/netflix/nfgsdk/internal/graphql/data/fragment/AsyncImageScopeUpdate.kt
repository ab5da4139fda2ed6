/*
 * Converts an alert's message object between JSON and AlertFields.Message. Reading first scans the
 * object for __typename, then rewinds so TypenameValueAdapter can parse the same object again into
 * AlertDetails. Writing emits __typename and then lets TypenameValueAdapter add its fields to the
 * same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import app.graphql.adapters2.TypenameValueAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AsyncImageScopeUpdate : Adapter<AlertFields.Message> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.Message {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without __typename fails here with IllegalStateException before anything else
        // is parsed.
        check(__typename != null) {
            "__typename was not found"
        }
        // Rewind only works because callers wrap this adapter in obj(true), which buffers the
        // object; without it TypenameValueAdapter would start after the names already consumed.
        reader.rewind()
        val localizedStringFields = TypenameValueAdapter.fromJson(reader, customScalarAdapters)
        return AlertFields.Message(
            __typename = __typename,
            localizedStringFields = localizedStringFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.Message) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.Message) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TypenameValueAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
    }

    private val FIELDS = listOf("__typename")
}
