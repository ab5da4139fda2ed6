/*
 * Converts CreateSsoTokenData, whose only field is the string createSSOToken. toJson writes just
 * the name and value, so the caller supplies the enclosing braces.
 */
package app.graphql.adapters

import app.graphql.CreateSsoTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreateSsoTokenAdapter : Adapter<CreateSsoTokenData> {
  private val RESPONSE_NAMES: List<String> = listOf("createSSOToken")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSsoTokenData {
    var createSSOToken: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createSSOToken = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the response has no createSSOToken key, the variable is still null here and !! throws
    // NullPointerException.
    return CreateSsoTokenData(
      createSSOToken = createSSOToken!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateSsoTokenData,
  ) {
    writer.name("createSSOToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.createSSOToken)
  }
}
