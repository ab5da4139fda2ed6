package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LocalizedString1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ValueAdapter7 : Adapter<LocalizedString1> {
  private val RESPONSE_NAMES: List<String> = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedString1 {
    var value: String? = null
    while (true) {
      when (reader.y0(RESPONSE_NAMES)) {
        // Branch 0 matches the single entry in RESPONSE_NAMES. A new field needs both a list entry
        // and a branch.
        0 -> value = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LocalizedString1(
      value = value
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedString1) {
    writer.W4("value")
    Adapters.i.toJson(writer, customScalarAdapters, value.value)
  }
}
