/*
 * Reads and writes a PublicIdentity made of a required __typename and an optional nested handle
 * object. fromJson collects both keys in any order and decodes handle through FullHandleAdapter.
 * toJson writes __typename and then handle with the same adapter chain.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ProfileHandleAdapter : Adapter<PublicIdentity> {
  private val FIELD_NAMES: List<String> = listOf("__typename", "handle")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PublicIdentity {
    var __typename: String? = null
    var handle: Handle? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads the value as a nested JSON object with FullHandleAdapter, and nullable()
        // turns a JSON null into a null handle.
        1 -> handle =
            FullHandleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no rewind step, a missing __typename here fails as a NullPointerException from the !!,
    // not as an IllegalStateException.
    return PublicIdentity(
      __typename = __typename!!,
      handle = handle
    )  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicIdentity,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("handle")
    // The same adapter chain fromJson uses, so a null handle is written as JSON null under the
    // handle key.
    FullHandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
  }

}
