/*
 * Decodes the result of saving a player's preferred language, which is either a success type or
 * one of two error types, as named by __typename. fromJson reads __typename in a first pass, then
 * rewinds before each candidate and lets its adapter reread the full object when the type matches,
 * leaving the others null. toJson writes __typename and then the fields of each set branch into
 * the same object.
 */
package app.graphql.adapters

import app.graphql.NgpPlayerSavePreferredLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PreferredLanguageResultAdapter : Adapter<NgpPlayerSavePreferredLanguage> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerSavePreferredLanguage {
    var __typename: String? = null
    // Other field names are skipped here, and the loop ends when selectName returns -1 at the end
    // of the object.
    while(reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Throws IllegalStateException when the response carries no __typename.
    check(__typename != null) {
      "__typename was not found"
    }

    reader.rewind()
    val savePreferredLanguageSuccess = if (possibleTypes("NGPPlayer_SavePreferredLanguageSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      PreferredLanguageAdapter3.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // Each rewind returns to the start of the object, so every branch check reads from the first
    // field whatever the previous adapter consumed.
    reader.rewind()
    val preferredLanguageInvalidError = if (possibleTypes("NGPPlayer_PreferredLanguageInvalidError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      DescriptionDataAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    val savePreferredLanguageError = if (possibleTypes("NGPPlayer_SavePreferredLanguageError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      DescriptionAdapter7.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // Local names map onto the constructor's onNGPPlayer_ parameters. With __typename
    // "NGPPlayer_SavePreferredLanguageError", only onNGPPlayer_SavePreferredLanguageError is
    // non-null.
    return NgpPlayerSavePreferredLanguage(
      __typename = __typename,
      onNGPPlayer_SavePreferredLanguageSuccess = savePreferredLanguageSuccess,
      onNGPPlayer_PreferredLanguageInvalidError = preferredLanguageInvalidError,
      onNGPPlayer_SavePreferredLanguageError = savePreferredLanguageError
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayerSavePreferredLanguage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onNGPPlayer_SavePreferredLanguageSuccess?.let { PreferredLanguageAdapter3.toJson(writer, customScalarAdapters, it) }
    value.onNGPPlayer_PreferredLanguageInvalidError?.let { DescriptionDataAdapter.toJson(writer, customScalarAdapters, it) }
    value.onNGPPlayer_SavePreferredLanguageError?.let { DescriptionAdapter7.toJson(writer, customScalarAdapters, it) }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
