/*
 * Converts an OnUPIHandleModerationError to and from a JSON object with "__typename" and "alert".
 * Fields may be read in any order, and they are always written in a fixed order.
 */
package app.graphql.adapters

import app.graphql.AlertWithFields
import app.graphql.OnUPIHandleModerationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AlertAdapter2 : Adapter<OnUPIHandleModerationError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUPIHandleModerationError {
    var typename: String? = null
    var alert: AlertWithFields? = null
    while(true) {
      // Loops until selectName gives an index outside RESPONSE_NAMES, as happens at the end of the
      // object; a repeated field keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object before AlertFragmentAdapter reads it.
        1 -> alert = AlertFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing "__typename" leaves typename null and the !! throws; a missing or null "alert"
    // just gives a null alert.
    return OnUPIHandleModerationError(
        typename = typename!!,
        alert = alert
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnUPIHandleModerationError) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("alert")
    AlertFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.alert)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename", "alert")

}
