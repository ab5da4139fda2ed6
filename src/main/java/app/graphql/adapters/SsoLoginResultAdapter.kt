/*
 * Reads and writes NgpSsoLogin, a login result whose "__typename" decides which part is filled.
 * Once the type name is found, the reader is rewound, and each inline fragment adapter whose type
 * matches reads the whole object again. "NGPSSOLoginSuccess" fills account, "NGPSSOLoginFailure"
 * fills failure, and any other type leaves both null. Writing puts the type name first, then
 * merges each non-null part's fields into the same object.
 */
package app.graphql.adapters

import app.graphql.AccountHolder
import app.graphql.NgpSsoLogin
import app.graphql.OnNGPSSOLoginFailure
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SsoLoginResultAdapter : Adapter<NgpSsoLogin> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSsoLogin {
    var account: AccountHolder? = null
    var failure: OnNGPSSOLoginFailure? = null
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without "__typename" stops here with an IllegalStateException, since no fragment
    // can be chosen without it.
    check(typename != null) {
      "__typename was not found"
    }
    // Each inline fragment is read again from the start of the object
    reader.rewind()
    if (possibleTypes("NGPSSOLoginSuccess").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
      account = AccountAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    if (possibleTypes("NGPSSOLoginFailure").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
      failure = ErrorDetailAdapter.fromJson(reader, customScalarAdapters)
    }
    return NgpSsoLogin(
        typename = typename,
        account = account,
        failure = failure
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NgpSsoLogin) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No writer.name call comes before the part, so its fields sit directly beside "__typename"
    // rather than under a nested key.
    if (value.account != null) {
      AccountAdapter.toJson(writer, customScalarAdapters, value.account!!)
    }
    if (value.failure != null) {
      ErrorDetailAdapter.toJson(writer, customScalarAdapters, value.failure!!)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")

}
