/*
 * Converts PublicIdentity3 to and from a JSON object whose single key, handle, holds an optional
 * nested object parsed by GameHandleAdapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HandleFieldAdapter : Adapter<PublicIdentity3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicIdentity3 {
    var handle: Handle3? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike EntityAdapter, this nested object is not buffered, so it cannot be replayed by
        // the inner adapter.
        0 -> handle = GameHandleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PublicIdentity3(handle = handle)
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicIdentity3) {
    // The handle key is always written, with a null value output as JSON null.
    writer.name("handle")
    GameHandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
  }
  private val RESPONSE_NAMES: List<String> = listOf(
    "handle"
  )
  const val STABILITY_BITS: Int = 8
}
