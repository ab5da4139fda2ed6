/*
 * Turns a JSON object into a DefaultGamesPage and back. fromJson first scans the object for
 * "__typename". Only when that type is PinotDefaultGamesSdkPage does it rewind and let
 * TypedUnionAdapter read the same object; otherwise the fragment stays null. toJson writes the
 * type name and merges the fragment's fields into the object the caller opened.
 */
package app.graphql.adapters

import app.graphql.DefaultGamesPage
import app.graphql.PageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Reads "__typename", then the PinotDefaultGamesSdkPage fragment when the type matches.
 */
object DefaultGamesPageAdapter : Adapter<DefaultGamesPage> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultGamesPage {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a type name no fragment can be chosen, so parsing fails with IllegalStateException.
    val __typename = typename ?: throw IllegalStateException("__typename was not found")

    var onPinotDefaultGamesSdkPage: PageData? = null
    if (possibleTypes("PinotDefaultGamesSdkPage").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      // The scan has already read past the object's fields, so rewinding lets TypedUnionAdapter
      // start again at the first field.
      reader.rewind()
      onPinotDefaultGamesSdkPage = TypedUnionAdapter.fromJson(reader, customScalarAdapters)
    }
    return DefaultGamesPage(
      __typename = __typename,
      onPinotDefaultGamesSdkPage = onPinotDefaultGamesSdkPage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultGamesPage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onPinotDefaultGamesSdkPage != null) {
      TypedUnionAdapter.toJson(writer, customScalarAdapters, value.onPinotDefaultGamesSdkPage)
    }
  }
}
