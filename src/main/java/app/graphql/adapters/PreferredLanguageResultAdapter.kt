package app.graphql.adapters

import app.graphql.NgpPlayerSavePreferredLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Decodes the save-preferred-language result: one success case and two error cases, chosen by
 * __typename.
 */
object PreferredLanguageResultAdapter : Adapter<NgpPlayerSavePreferredLanguage> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerSavePreferredLanguage {
    var __typename: String? = null
    // A repeated __typename keeps the last value read.
    while(reader.y0(RESPONSE_NAMES) == 0) {
      __typename = Adapters.a.fromJson(reader, customScalarAdapters)
    }

    // A missing __typename throws IllegalStateException, because every case below is chosen from
    // it.
    check(__typename != null) {
      "__typename was not found"
    }

    reader.p()
    // A case is read only when its type test passes; otherwise its field stays null. Tests run in
    // this order: success, invalid-language error, save error.
    val savePreferredLanguageSuccess = if (BooleanExpressions.c(BooleanExpressions.h("NGPPlayer_SavePreferredLanguageSuccess"), customScalarAdapters.g(), __typename)) {
      PreferredLanguageAdapter3.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.p()
    val preferredLanguageInvalidError = if (BooleanExpressions.c(BooleanExpressions.h("NGPPlayer_PreferredLanguageInvalidError"), customScalarAdapters.g(), __typename)) {
      DescriptionDataAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.p()
    val savePreferredLanguageError = if (BooleanExpressions.c(BooleanExpressions.h("NGPPlayer_SavePreferredLanguageError"), customScalarAdapters.g(), __typename)) {
      DescriptionAdapter7.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return NgpPlayerSavePreferredLanguage(
      __typename = __typename,
      savePreferredLanguageSuccess = savePreferredLanguageSuccess,
      preferredLanguageInvalidError = preferredLanguageInvalidError,
      savePreferredLanguageError = savePreferredLanguageError
    )
  }

  /**
   * __typename is written first, then only the non-null cases.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayerSavePreferredLanguage) {
    writer.W4("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
    value.savePreferredLanguageSuccess?.let { PreferredLanguageAdapter3.toJson(writer, customScalarAdapters, it) }
    value.preferredLanguageInvalidError?.let { DescriptionDataAdapter.toJson(writer, customScalarAdapters, it) }
    value.savePreferredLanguageError?.let { DescriptionAdapter7.toJson(writer, customScalarAdapters, it) }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
