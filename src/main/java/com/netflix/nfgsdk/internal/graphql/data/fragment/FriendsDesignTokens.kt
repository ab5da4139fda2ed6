/*
 * Reads and writes the whole alert object as AlertFields. fromJson walks the object's names and
 * hands each known field to the adapter for its nested type, wrapped in obj() and nullable(). A
 * JSON null yields a null field, and a field that is absent simply stays null. writeValue emits
 * all five names in a fixed order, writing null where a field is null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FriendsDesignTokens : Adapter<AlertFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields {
        var title: AlertFields.AlertFragmentData? = null
        var message: AlertFields.Message? = null
        var errorCode: String? = null
        var dismissAction: AlertFields.DismissAction? = null
        var secondaryAction: AlertFields.AlertLabelData? = null
        while (true) {
            when (reader.selectName(FIELDS)) {
                // title and message use obj(true) because their adapters rewind the reader after
                // finding __typename, which needs the object buffered; dismissAction and
                // secondaryAction use plain obj().
                0 -> title = AlertFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> message = AsyncImageScopeUpdate.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // A scalar, so it needs no obj() wrapper.
                2 -> errorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> dismissAction = FriendsScreenComponent.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> secondaryAction = AlertLabelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required, so an empty object gives an AlertFields with all five values null.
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
     * Writes names and values only; opening and closing the surrounding object is left to the
     * caller, such as an obj() wrapper.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertFields) {
        writer.name("title")
        AlertFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("message")
        AsyncImageScopeUpdate.obj(true).nullable().toJson(writer, customScalarAdapters, value.message)
        writer.name("errorCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
        writer.name("dismissAction")
        FriendsScreenComponent.obj().nullable().toJson(writer, customScalarAdapters, value.dismissAction)
        writer.name("secondaryAction")
        AlertLabelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.secondaryAction)
    }

    /**
     * The list order must match the when branches 0 to 4 in fromJson.
     */
    private val FIELDS = listOf("title", "message", "errorCode", "dismissAction", "secondaryAction")
}
