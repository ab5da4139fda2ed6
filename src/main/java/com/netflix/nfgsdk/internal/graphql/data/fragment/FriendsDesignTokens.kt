package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes AlertFields as a JSON object with the keys listed in FIELDS.
 */
object FriendsDesignTokens : Adapter<AlertFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields {
        var title: AlertFields.AlertFragmentData? = null
        var message: AlertFields.Message? = null
        var errorCode: String? = null
        var dismissAction: AlertFields.DismissAction? = null
        var secondaryAction: AlertFields.AlertLabelData? = null
        // Each key is matched against FIELDS by index. Any result outside 0..4 ends the loop, so
        // reading stops at the first unmatched name.
        while (true) {
            when (reader.selectName(FIELDS)) {
                // Indices 0..4 must stay in the same order as FIELDS. Reordering either one sends
                // values into the wrong fields.
                0 -> title = Adapters.b(Adapters.c(AlertFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
                1 -> message = Adapters.b(Adapters.c(AsyncImageScopeUpdate, true)).fromJson(reader, customScalarAdapters)
                2 -> errorCode = Adapters.i.fromJson(reader, customScalarAdapters)
                3 -> dismissAction = Adapters.b(Adapters.c(FriendsScreenComponent, false)).fromJson(reader, customScalarAdapters)
                4 -> secondaryAction = Adapters.b(Adapters.c(AlertLabelAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A key that never appeared leaves its field null rather than failing.
        return AlertFields(
            title = title,
            message = message,
            errorCode = errorCode,
            dismissAction = dismissAction,
            secondaryAction = secondaryAction,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Writes the keys in the same order as FIELDS, each followed by its value, null included.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields) {
        writer.W4("title")
        Adapters.b(Adapters.c(AlertFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.title)
        writer.W4("message")
        Adapters.b(Adapters.c(AsyncImageScopeUpdate, true)).toJson(writer, customScalarAdapters, value.message)
        writer.W4("errorCode")
        Adapters.i.toJson(writer, customScalarAdapters, value.errorCode)
        writer.W4("dismissAction")
        Adapters.b(Adapters.c(FriendsScreenComponent, false)).toJson(writer, customScalarAdapters, value.dismissAction)
        writer.W4("secondaryAction")
        Adapters.b(Adapters.c(AlertLabelAdapter, false)).toJson(writer, customScalarAdapters, value.secondaryAction)
    }

    /**
     * The position of each name here is the index that fromJson switches on.
     */
    private val FIELDS = listOf("title", "message", "errorCode", "dismissAction", "secondaryAction")
}
