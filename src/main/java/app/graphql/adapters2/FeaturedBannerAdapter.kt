/*
 * Reads and writes a MultiHeadlineSectionTreatment as a JSON object with five keys, of which only
 * id is required. fromJson fills locals as keys appear, in any order, and builds the result after
 * the loop. toJson writes every key in a fixed order and writes JSON null for optional values that
 * are absent. The caller opens and closes the enclosing object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeaturedBannerAdapter : Adapter<MultiHeadlineSectionTreatment> {

    private val RESPONSE_NAMES = listOf("id", "headline", "subHeadline", "orientationMetadata", "banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultiHeadlineSectionTreatment {

        var id: String? = null
        var headline: String? = null
        var subHeadline: String? = null
        var orientationMetadata: List<OrientationMetadatum?>? = null
        var banner: Banner? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> subHeadline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // There are two layers of nullability here: the whole list may be null, and
                    // each element may be null. For example, [null, {...}] yields a two-item list
                    // whose first entry is null.
                    orientationMetadata = VendAuthCodeValueAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                }

                4 -> {
                    // Because of nullable(), a JSON null here becomes a null banner.
                    banner = ArtworkContainerAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // Only id is forced with !!, so a missing id throws NullPointerException. Optional keys
        // that never appear stay null.
        return MultiHeadlineSectionTreatment(
            id = id!!,
            headline = headline,
            subHeadline = subHeadline,
            orientationMetadata = orientationMetadata,
            banner = banner
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MultiHeadlineSectionTreatment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("headline")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

        writer.name("subHeadline")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeadline)

        writer.name("orientationMetadata")
        // This adapter chain must match the one fromJson uses, so that written output can be read
        // back.
        VendAuthCodeValueAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.orientationMetadata)

        writer.name("banner")
        ArtworkContainerAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.banner)
    }
}
