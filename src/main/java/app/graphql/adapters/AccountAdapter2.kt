/*
 * Converts a LoginSuccess to and from a JSON object that holds one nested "account" object.
 * Reading collects that field in a selectName loop and then builds the result. Writing emits the
 * same name and hands the nested value to TypedPayloadAdapter, so both directions share one
 * layout.
 */
package app.graphql.adapters

import app.graphql.Account3
import app.graphql.LoginSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** @suppress */
object AccountAdapter2 : Adapter<LoginSuccess> {
  private val FIELD_NAMES:List<String> = listOf("account")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoginSuccess {
    var account:Account3? = null

    // selectName returns the index of the next listed name, and any other result leaves the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 ->
          account = TypedPayloadAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! makes "account" mandatory: if the loop ended without reading it, construction fails
    // with a NullPointerException.
    return app.graphql.LoginSuccess(account!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: LoginSuccess) {
    writer.name("account")
    TypedPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)
  }
}
