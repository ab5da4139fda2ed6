/*
 * Reads and writes an alert's dismiss action, which holds only an optional label. The label goes
 * to SectionKey wrapped in obj(true), since SectionKey rewinds the reader after finding __typename
 * and needs the buffered object. A null or absent label gives DismissAction(label = null).
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FriendsScreenComponent : Adapter<AlertFields.DismissAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields.DismissAction {
        var label: AlertFields.Label? = null
        while (true) {
            when (reader.selectName(FIELDS)) {
                0 -> label = SectionKey.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AlertFields.DismissAction(
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.DismissAction) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields.DismissAction) {
        writer.name("label")
        SectionKey.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }

    /**
     * Index 0 must stay "label" to match the single when branch.
     */
    private val FIELDS = listOf("label")
}
