/*
 * Maps the optional isSuccess boolean of OnGameModerationResponse to and from JSON.
 */
package app.graphql.adapters

import app.graphql.OnGameModerationResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IsSuccessDataAdapter : Adapter<OnGameModerationResponse> {
  private val RESPONSE_NAMES = listOf(
      "isSuccess"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnGameModerationResponse {
    var isSuccess: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableBooleanAdapter accepts a JSON null, so isSuccess may end up true, false or null.
        0 -> isSuccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key is absent, the field keeps its initial null instead of failing, since no !! is
    // applied.
    return OnGameModerationResponse(
      isSuccess = isSuccess
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnGameModerationResponse) {
    writer.name("isSuccess")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSuccess)
  }
}
