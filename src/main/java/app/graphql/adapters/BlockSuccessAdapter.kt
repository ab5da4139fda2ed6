/*
 * Reads and writes AddPlayerBlockSuccess, whose only field is blockedId. fromJson and toJson
 * handle just the field, without the surrounding braces, so the enclosing object must be opened by
 * a wrapper such as obj().
 */
package app.graphql.adapters

import app.graphql.AddPlayerBlockSuccess
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BlockSuccessAdapter : Adapter<AddPlayerBlockSuccess> {
  private val RESPONSE_NAMES = listOf("blockedId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPlayerBlockSuccess {
    // Starts as null, so a response without blockedId yields AddPlayerBlockSuccess(blockedId =
    // null).
    var blockedId: String? = null
    while (true) {
      // selectName gives 0 for blockedId, and any other result ends the loop. If the key appears
      // twice, the later value overwrites the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> blockedId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddPlayerBlockSuccess(
      blockedId = blockedId
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPlayerBlockSuccess) {
    // A null blockedId is still written, as "blockedId": null, because NullableStringAdapter
    // accepts null.
    writer.name("blockedId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.blockedId)
  }
}
