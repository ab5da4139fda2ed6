/*
 * Converts AlertFields.LabelData to and from JSON using the same two-pass read as the other
 * typename adapters. First it finds __typename, then it rewinds and lets TypenameValueAdapter read
 * the whole object again into AlertDetails. Writing puts __typename and the AlertDetails fields
 * into one shared object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import app.graphql.adapters2.TypenameValueAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelDataAdapter : Adapter<AlertFields.LabelData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.LabelData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException instead of building a LabelData.
        check(__typename != null) {
            "__typename was not found"
        }
        // Needs a buffered reader, as obj(true) provides, so the second pass sees the object from
        // its start.
        reader.rewind()
        val localizedStringFields = TypenameValueAdapter.fromJson(reader, customScalarAdapters)
        return AlertFields.LabelData(
            __typename = __typename,
            localizedStringFields = localizedStringFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.LabelData) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.LabelData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written for localizedStringFields here; its fields are written into the same
        // object right after __typename.
        TypenameValueAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
    }

    private val FIELDS = listOf("__typename")
}
