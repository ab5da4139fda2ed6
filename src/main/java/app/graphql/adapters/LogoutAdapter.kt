/*
 * Reads and writes a data object holding one nullable "ngpLogout" field, delegating the nested
 * object to LogoutResultAdapter in both directions.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LogoutData
import app.graphql.LogoutPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object LogoutAdapter : Adapter<LogoutData> {
  private val RESPONSE_NAMES: List<String> = listOf("ngpLogout")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LogoutData {
    var ngpLogout: LogoutPayload? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object, which lets an inner adapter rewind over it, and
        // nullable() maps JSON null to a null payload; a missing key also leaves ngpLogout null.
        0 -> ngpLogout = LogoutResultAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LogoutData(
      ngpLogout = ngpLogout
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LogoutData,
  ) {
    // Written unconditionally, so a null payload is emitted as JSON null.
    writer.name("ngpLogout")
    LogoutResultAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.ngpLogout)
  }
}
