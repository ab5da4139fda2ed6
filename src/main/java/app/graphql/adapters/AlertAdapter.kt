/*
 * Converts a JSON object with one "alert" field to and from AlertData. fromJson scans the field
 * names and passes the nested value to AlertPayloadAdapter. toJson delegates to writeData, which
 * writes the same field through the same wrapped adapter.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.AlertData
import app.graphql.Alert
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object AlertAdapter : Adapter<AlertData> {
  public const val STABLE_VERSION: Int = 8

  private val RESPONSE_FIELDS: List<String> = listOf(
    "alert"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertData {
    var alert: Alert? = null

    // The loop runs until selectName returns an index that no branch handles. If "alert" is
    // missing, the value stays null and nothing fails.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // obj(true) reads the value as a nested object, and nullable() lets a JSON null come back
        // as a null Alert.
        0 -> alert = AlertPayloadAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AlertData(
      alert = alert
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertData,
  ) {
    writeData(writer, customScalarAdapters, value)
  }

  public fun writeData(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertData,
  ) {
    writer.name("alert")
    // writeData opens no object itself, so the caller must already be inside one.
    AlertPayloadAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.alert)
  }
}
