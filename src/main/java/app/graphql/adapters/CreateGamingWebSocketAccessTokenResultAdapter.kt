/*
 * Reads and writes a result that takes one of two shapes, chosen by its __typename. fromJson first
 * scans the object only for __typename. It then rewinds the reader to the object's start before
 * each shape check, so the matching adapter reads the same fields again from the beginning. toJson
 * writes __typename and then lets whichever shape is present add its fields to the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.CreateGamingWebSocketAccessTokenResult

object CreateGamingWebSocketAccessTokenResultAdapter : Adapter<CreateGamingWebSocketAccessTokenResult> {
  private val responseNames: List<String> = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGamingWebSocketAccessTokenResult {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename no shape can be chosen, so parsing fails here with an
    // IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }

    // The rewind is needed because the name scan above has already moved past the fields that the
    // shape adapters read.
    reader.rewind()
    val onNGPCreateGamingWebSocketAccessTokenSuccess = if(
        possibleTypes(
          "NGPCreateGamingWebSocketAccessTokenSuccess"
        ).evaluate(customScalarAdapters.adapterContext.variables(),
      __typename
      )
      ) GamingTokenAdapter.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    // For example, __typename "NGPCreateGamingWebSocketAccessTokenFailure" leaves success null and
    // fills failure from ReasonAdapter2. A name that matches neither type leaves both null.
    val onNGPCreateGamingWebSocketAccessTokenFailure = if(
        possibleTypes(
          "NGPCreateGamingWebSocketAccessTokenFailure"
        ).evaluate(customScalarAdapters.adapterContext.variables(),
      __typename
      )
      ) ReasonAdapter2.fromJson(reader, customScalarAdapters) else null

    return CreateGamingWebSocketAccessTokenResult(
          __typename = __typename,
          success = onNGPCreateGamingWebSocketAccessTokenSuccess,
          failure = onNGPCreateGamingWebSocketAccessTokenFailure
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGamingWebSocketAccessTokenResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.success != null) {
      GamingTokenAdapter.toJson(writer, customScalarAdapters, value.success)
    }
    if (value.failure != null) {
      ReasonAdapter2.toJson(writer, customScalarAdapters, value.failure)
    }
  }
}
