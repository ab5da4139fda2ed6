/*
 * Converts a Country to and from JSON with three fields: phoneCodePrefix, code and name, where
 * name is a nested object read by StringValueAdapter2. fromJson reads names until selectName
 * reports the end of the object, and toJson writes the same three fields in the same order.
 */
package app.graphql.adapters

import app.graphql.Country
import app.graphql.PlayerName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PhoneCodeAdapter : Adapter<Country> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Country {
    var phoneCodePrefix: String? = null
    var code: String? = null
    var name: PlayerName? = null
    while(true) {
      // Names not in RESPONSE_NAMES are skipped, and a repeated name overwrites the earlier value.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> phoneCodePrefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringValueAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Country(
      phoneCodePrefix = phoneCodePrefix,
      code = code!!,
      name = name,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Country) {
    writer.name("phoneCodePrefix")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneCodePrefix)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("name")
    StringValueAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.name)
  }

  private val RESPONSE_NAMES: List<String> = listOf("phoneCodePrefix", "code", "name")
}
