/*
 * Maps the ngpLogin field of a response to NgpLoginData and back, handing the login result object
 * to LoginResultAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.LoginResultData
import app.graphql.NgpLoginData

object NgpLoginAdapter : Adapter<NgpLoginData> {
  private val responseNames: List<String> = listOf(
    "ngpLogin",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginData {
    var ngpLogin: LoginResultData? = null
    while(true) {
      when(reader.selectName(responseNames)) {
        // The buffered obj(true) wrapper lets LoginResultAdapter rewind inside the nested object,
        // and nullable() maps a JSON null to a null ngpLogin.
        0 -> ngpLogin = LoginResultAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // An absent ngpLogin field also gives null, so a missing field does not make parsing fail.
    return NgpLoginData(
          ngpLogin = ngpLogin
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginData) {
    writer.name("ngpLogin")
    LoginResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.ngpLogin)
  }
}
