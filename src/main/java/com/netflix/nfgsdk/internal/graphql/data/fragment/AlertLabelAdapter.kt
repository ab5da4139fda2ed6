/*
 * Maps the alert label wrapper between JSON and AlertFields.AlertLabelData, whose single "label"
 * field holds a nested object that is read and written through LabelDataAdapter. Unlike the
 * fragment adapter, it needs no typename and never rewinds.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AlertLabelAdapter : Adapter<AlertFields.AlertLabelData> {
  private val FIELDS: List<String> = listOf("label")
      
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlertFields.AlertLabelData {
    var label: AlertFields.LabelData? = null
    while (true) {
      // If "label" is absent, the value stays null; if it appears twice, the later one wins.
      when (reader.selectName(FIELDS)) {
        // obj(true) reads the nested object buffered around LabelDataAdapter, and nullable() lets
        // a JSON null come back as a null label.
        0 -> label = LabelDataAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return AlertFields.AlertLabelData(
      label = label
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertFields.AlertLabelData,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertFields.AlertLabelData,
  ) {
    // The "label" key is always written, as JSON null when value.label is null, and the caller
    // opens the enclosing object.
    with(writer) {
      name("label")
      LabelDataAdapter.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.label)
    }
  }
}
