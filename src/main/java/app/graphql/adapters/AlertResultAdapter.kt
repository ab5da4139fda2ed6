/*
 * Converts an AlertResult to and from JSON. fromJson collects the "__typename" and "alert" fields
 * by name, in whatever order they arrive, and then builds the result. toJson writes the same two
 * fields back in a fixed order. The nested alert goes through AlertWrapperAdapter as a buffered
 * object that may be JSON null.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.Alert
import app.graphql.AlertResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object AlertResultAdapter : Adapter<AlertResult> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "alert")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertResult {
    var typename: String? = null
    var alert: Alert? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> alert = AlertWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename throws NullPointerException here, while a missing alert simply stays
    // null.
    return AlertResult(
      __typename = typename!!,
      alert = alert
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("alert")
    AlertWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.alert)
  }
}
