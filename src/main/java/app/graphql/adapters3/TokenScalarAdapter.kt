/*
 * Converts the TokenScalar custom scalar between its JSON string form and the typed value.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.TokenScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal class TokenScalarAdapter : Adapter<TokenScalar> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenScalar {
    // TokenScalar.parse turns the string from JsonStringReader.readString into a TokenScalar.
    val value = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return TokenScalar.parse(value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenScalar) {
    // Writes the value property as a bare JSON value, leaving any field name to the caller.
    writer.value(value.value)
  }

  companion object {
    val instance: Adapter<TokenScalar> = TokenScalarAdapter()
  }
}
