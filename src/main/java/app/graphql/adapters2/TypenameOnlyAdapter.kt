/*
 * Maps an object whose only selected field is __typename to and from ArchivedStatDefinitionError,
 * reading that one key and writing it back unchanged.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameOnlyAdapter : Adapter<ArchivedStatDefinitionError> {
  private val RESPONSE_KEYS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ArchivedStatDefinitionError {
    var typename: String? = null
    // The loop ends at the first selectName result other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // typename!! throws NullPointerException when the object had no __typename key.
    return ArchivedStatDefinitionError(typename!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ArchivedStatDefinitionError) {
    writeTypenameOnly(writer, customScalarAdapters, value)
  }

  fun writeTypenameOnly(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArchivedStatDefinitionError
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}
