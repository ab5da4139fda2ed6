/*
 * Decodes a RenewSSOToken, whose __typename decides which of two optional fragment fields is
 * filled. fromJson scans for the type name. For each matching type it rewinds and reads the same
 * object with SsoTokenAdapter or ReasonDataAdapter. toJson writes the name, then whichever
 * fragment is present, all inside the object the caller opened.
 */
package app.graphql.adapters

import app.graphql.OnSSOTokenNotRenewed
import app.graphql.RenewSSOToken
import app.graphql.SsoTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Reads "__typename", then the renewed or not-renewed fragment that the type names.
 */
object RenewSsoTokenResultAdapter : Adapter<RenewSSOToken> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenewSSOToken {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a type name neither fragment can be chosen, so parsing stops with
    // IllegalStateException.
    val __typename = typename ?: throw IllegalStateException("__typename was not found")

    var onSSOTokenRenewed: SsoTokenData? = null
    if (possibleTypes("SSOTokenRenewed").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      reader.rewind()
      onSSOTokenRenewed = SsoTokenAdapter.fromJson(reader, customScalarAdapters)
    }
    var onSSOTokenNotRenewed: OnSSOTokenNotRenewed? = null
    // The two type names differ, so at most one branch runs. For example, "SSOTokenNotRenewed"
    // fails the first check and reads only the not-renewed fragment.
    if (possibleTypes("SSOTokenNotRenewed").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      // The type-name scan has consumed the object, so the reader goes back to its first field
      // before ReasonDataAdapter reads.
      reader.rewind()
      onSSOTokenNotRenewed = ReasonDataAdapter.fromJson(reader, customScalarAdapters)
    }
    return RenewSSOToken(
      __typename = __typename,
      onSSOTokenRenewed = onSSOTokenRenewed,
      onSSOTokenNotRenewed = onSSOTokenNotRenewed
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenewSSOToken) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onSSOTokenRenewed != null) {
      SsoTokenAdapter.toJson(writer, customScalarAdapters, value.onSSOTokenRenewed)
    }
    if (value.onSSOTokenNotRenewed != null) {
      ReasonDataAdapter.toJson(writer, customScalarAdapters, value.onSSOTokenNotRenewed)
    }
  }
}
