/*
 * Maps an object with one optional description string to OnNgpVendPlayerAuthorizationCodeError and
 * back.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.OnNgpVendPlayerAuthorizationCodeError

object DescriptionAdapter10 : Adapter<OnNgpVendPlayerAuthorizationCodeError> {
  private val responseNames: List<String> = listOf(
    "description",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpVendPlayerAuthorizationCodeError {
    var description: String? = null
    while(true) {
      when(reader.selectName(responseNames)) {
        // NullableStringAdapter accepts a JSON null, so description may be null here. It also
        // stays null when the field is absent.
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnNgpVendPlayerAuthorizationCodeError(
          description = description
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpVendPlayerAuthorizationCodeError) {
    writer.name("description")
    // The field name is always written, so a null description comes out as an explicit JSON null
    // rather than being left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
