package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LocalizedDescription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ValueBoxAdapter : Adapter<LocalizedDescription> {
  private val RESPONSE_NAMES: List<String> = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription {
    var value: String? = null
    while (true) {
      when (reader.y0(RESPONSE_NAMES)) {
        0 -> value = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LocalizedDescription(
      value = value
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription) {
    // Written even when value.value is null.
    writer.W4("value")
    Adapters.i.toJson(writer, customScalarAdapters, value.value)
  }
}
