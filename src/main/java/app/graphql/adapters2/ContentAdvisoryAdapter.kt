/*
 * Reads and writes ContentAdvisory3, an object whose single field contentAdvisory is a nested,
 * nullable object handled by ContentRatingAdapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContentAdvisoryAdapter : Adapter<ContentAdvisory3> {
    private val FIELD_NAMES = listOf("contentAdvisory")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ContentAdvisory3 {
        // Stays null when the field is absent, the same result as an explicit JSON null.
        var contentAdvisory: ContentAdvisory2? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() opens and closes the nested object around ContentRatingAdapter, nullable()
                // passes JSON null through, and the cast throws ClassCastException if any other
                // type comes back.
                0 -> contentAdvisory = ContentRatingAdapter.obj().nullable().fromJson(
                    reader, customScalarAdapters
                ) as ContentAdvisory2?
                else -> break
            }
        }
        return ContentAdvisory3(contentAdvisory)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContentAdvisory3
    ) {
        writer.name("contentAdvisory")
        ContentRatingAdapter.obj().nullable().toJson(
            writer, customScalarAdapters, value.contentAdvisory
        )
    }
}
