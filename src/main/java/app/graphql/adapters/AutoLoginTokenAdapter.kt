/*
 * Maps the single createAutoLoginToken string between JSON and AutoLoginToken, with fromJson
 * collecting it through StringAdapter and toJson writing it back under the same name.
 */
package app.graphql.adapters

import app.graphql.AutoLoginToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AutoLoginTokenAdapter : Adapter<AutoLoginToken> {
  private val RESPONSE_NAMES = listOf(
      "createAutoLoginToken"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoLoginToken {
    var createAutoLoginToken: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createAutoLoginToken = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The token is required: if the field is absent, the !! throws before any AutoLoginToken is
    // built.
    return AutoLoginToken(
      createAutoLoginToken = createAutoLoginToken!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoLoginToken) {
    writer.name("createAutoLoginToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.createAutoLoginToken)
  }
}
