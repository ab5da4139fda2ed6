/*
 * Parses and writes HomePage, a page wrapper whose __typename decides whether the shelf fields are
 * read by ShelfAdapter into a PageFragment. Parsing reads the typename, rewinds, and tests it
 * against a fixed list of page types; serialization writes the typename and then the fragment
 * fields into the same object.
 */
package app.graphql.adapters

import app.graphql.HomePage
import app.graphql.adapters2.PageFragment
import app.graphql.adapters2.ShelfAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PinotPageAdapter : Adapter<HomePage> {
  private val fieldNames: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePage {
    var typename: String? = null
    var _shelf: PageFragment?  = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No page type can be chosen without a typename, so its absence throws.
    if (typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    }

    reader.rewind()
    // Any of the twelve listed typenames selects ShelfAdapter; e.g. "PinotDefaultHomePage" fills
    // page, while a typename outside the list leaves page null.
    if (possibleTypes("CREX_PinotConversationalQuerySearchPage", "PinotDefaultBrowsePage", "PinotDefaultEntitySearchPage", "PinotDefaultGamesSdkHomePage", "PinotDefaultGamesSdkPage", "PinotDefaultHomePage", "PinotDefaultMobileFeedsPage", "PinotDefaultPostPlayPage", "PinotDefaultPrePlayPage", "PinotDefaultPreQuerySearchPage", "PinotDefaultQuerySearchPage", "PinotPausedPlaybackAdPage").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
      _shelf = ShelfAdapter.fromJson(reader, customScalarAdapters)
    }

    return HomePage(
      typename = typename,
      page = _shelf
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomePage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // A null page writes only __typename.
    if (value.page is PageFragment) {
      ShelfAdapter.toJson(writer, customScalarAdapters, value.page)
    }
  }
}
