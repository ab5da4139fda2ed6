/*
 * Reads a section object into PinotSectionByCursor, keeping its __typename and, only for the
 * PinotCarouselSection type, the fields PageAdapter reads. The first pass takes the type name,
 * then rewind lets PageAdapter read the same object again from its start, so the caller must pass
 * a reader that can rewind. toJson writes __typename and then the fragment's fields when one is
 * present.
 */
package app.graphql.adapters

import app.graphql.PinotSectionByCursor
import app.graphql.adapters2.PageAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarouselResultAdapter : Adapter<PinotSectionByCursor> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PinotSectionByCursor {
        var typename: String? = null
        while (true) {
            when (reader.selectName(JSON_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException with this message before any fragment
        // is tried.
        checkNotNull(typename) { "__typename was not found" }

        reader.rewind()
        // Example: typename "PinotCarouselSection" gives a PageAdapter result, while any other
        // type name leaves the fragment null.
        val pinotCarouselSectionFragment =
            if (possibleTypes("PinotCarouselSection").evaluate(customScalarAdapters.adapterContext.variables(),
                    typename
                )
            ) {
                PageAdapter.fromJson(reader, customScalarAdapters)
            } else null

        return PinotSectionByCursor(typename, pinotCarouselSectionFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotSectionByCursor
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.pinotCarouselSectionFragment?.let {
            PageAdapter.toJson(
                writer,
                customScalarAdapters,
                it
            )
        }
    }

    private val JSON_NAMES = listOf("__typename")
}
