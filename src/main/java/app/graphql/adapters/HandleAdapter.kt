/*
 * Converts HandleHolder2 to and from JSON; its single handle field may be null and is delegated to
 * PlayerHandleAdapter wrapped as a nullable object.
 */
package app.graphql.adapters

import app.graphql.Handle
import app.graphql.HandleHolder2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HandleAdapter : Adapter<HandleHolder2> {
  private val fieldNames: List<String> = listOf(
      "handle"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleHolder2 {
    var handle: Handle?  = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // The nullable wrapper maps a JSON null to a null handle instead of calling
        // PlayerHandleAdapter.
        0 -> handle = PlayerHandleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike required fields elsewhere, a missing handle key is not an error: handle simply stays
    // null.
    return HandleHolder2(
      handle = handle
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleHolder2) {
    writer.name("handle")
    PlayerHandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
  }
}
