/*
 * Converts a JSON object with a required "ssoToken" string to and from SsoTokenData. toJson
 * delegates to writeData, and both directions use StringAdapter.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.SsoTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object SsoTokenAdapter : Adapter<SsoTokenData> {
  public const val STABLE_VERSION: Int = 8

  private val RESPONSE_FIELDS: List<String> = listOf(
    "ssoToken"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoTokenData {
    var ssoToken: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> ssoToken = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "ssoToken" never appeared, the !! throws a NullPointerException, so a response without it
    // cannot produce SsoTokenData.
    return SsoTokenData(
      ssoToken = ssoToken!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SsoTokenData,
  ) {
    writeData(writer, customScalarAdapters, value)
  }

  public fun writeData(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SsoTokenData,
  ) {
    // The token is written under the same "ssoToken" key that fromJson looks for, so a written
    // value reads back the same way.
    writer.name("ssoToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.ssoToken)
  }
}
