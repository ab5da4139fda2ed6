/*
 * Maps the single token key onto AccessToken, reading and writing it as a string through
 * StringAdapter.
 */
package app.graphql.adapters

import app.graphql.AccessToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenAdapter2 : Adapter<AccessToken> {
  private val RESPONSE_NAMES: List<String> = listOf("token")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessToken {
    var token: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing token key makes !! throw NullPointerException, so an AccessToken is never built
    // without a token.
    return AccessToken(
      token = token!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessToken) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
