/*
 * Reads and writes RegisterPushConsentData as a JSON object with one "infos" field. The adapter
 * chain handles the nesting: SuccessAdapter parses one element and obj wraps it as a JSON object.
 * The nullable and list layers allow null entries, an array of them, and a null array.
 */
package app.graphql.adapters

import app.graphql.RegisterPushConsentData
import app.graphql.Success
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** @suppress */
object InfosAdapter2 : Adapter<RegisterPushConsentData> {
  private val FIELD_NAMES:List<String> = listOf("infos")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegisterPushConsentData {
    var infos:List<Success?>? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The chain is composed from the inside out; for example [{…},null] yields a two-element
        // list whose second entry is null, and "infos":null yields a null list.
        0 -> infos = SuccessAdapter.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No check follows the loop, so a missing "infos" field also produces a null list.
    return app.graphql.RegisterPushConsentData(infos)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RegisterPushConsentData) {
    writer.name("infos")
    SuccessAdapter.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.infos)
  }
}
