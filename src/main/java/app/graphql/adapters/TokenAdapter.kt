/*
 * Converts a RenewedAccessToken, which holds one required token string, to and from JSON through
 * StringAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.RenewedAccessToken

object TokenAdapter: Adapter<RenewedAccessToken> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenewedAccessToken {
    var token: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // token!! throws NullPointerException if the object had no token field, so a
    // RenewedAccessToken is never built without one.
    return RenewedAccessToken(token!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenewedAccessToken) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }

  private val RESPONSE_NAMES: List<String> = listOf("token")
}
