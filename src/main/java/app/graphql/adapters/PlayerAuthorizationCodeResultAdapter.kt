/*
 * Decodes a player authorization code result, which is either a success or an error object told
 * apart by __typename. fromJson reads __typename first. It then rewinds once per branch so that
 * CodeAdapter or DescriptionAdapter10 can re-read the whole object when its type matches. toJson
 * writes __typename, then the fields of whichever branch is non-null, all into the same object.
 */
package app.graphql.adapters

import app.graphql.CodeData
import app.graphql.OnNgpVendPlayerAuthorizationCodeError
import app.graphql.PlayerAuthorizationCodeResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PlayerAuthorizationCodeResultAdapter : Adapter<PlayerAuthorizationCodeResult> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerAuthorizationCodeResult {
    var __typename: String? = null
    var codeData: CodeData? = null
    var onNgpVendPlayerAuthorizationCodeError: OnNgpVendPlayerAuthorizationCodeError? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename neither branch could be chosen, so decoding fails with
    // IllegalStateException.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Both the scan above and each fragment read move the reader forward, so every branch begins
    // from a fresh rewind.
    reader.rewind()
    // Example: __typename "NGPVendPlayerAuthorizationCodeError" leaves codeData null and fills
    // only the error branch, while any other type name leaves both null.
    if (possibleTypes("NGPVendPlayerAuthorizationCodeSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      codeData = CodeAdapter.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    if (possibleTypes("NGPVendPlayerAuthorizationCodeError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      onNgpVendPlayerAuthorizationCodeError = DescriptionAdapter10.fromJson(reader, customScalarAdapters)
    }

    return PlayerAuthorizationCodeResult(
      __typename = __typename,
      codeData = codeData,
      onNgpVendPlayerAuthorizationCodeError = onNgpVendPlayerAuthorizationCodeError
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerAuthorizationCodeResult,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Null branches are skipped, so only the matching fragment's fields follow __typename.
    if (value.codeData != null) {
      CodeAdapter.toJson(writer, customScalarAdapters, value.codeData)
    }
    if (value.onNgpVendPlayerAuthorizationCodeError != null) {
      DescriptionAdapter10.toJson(writer, customScalarAdapters, value.onNgpVendPlayerAuthorizationCodeError)
    }
  }
}
