/*
 * Decodes a SectionTreatment whose __typename selects which of three fragments is filled: the
 * standard, multi-headline or billboard treatment, read by IdOnlyDataAdapter,
 * FeaturedBannerAdapter and IdOnlyAdapter2. After the typename scan, the reader is rewound before
 * each type condition, so every matching fragment adapter reads the object from its first field.
 * write emits __typename and then each non-null fragment, in the same order as fromJson.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SectionTreatmentAdapter: Adapter<SectionTreatment> {
    private val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionTreatment {
        var typename: String? = null
        while(reader.selectName(RESPONSE_KEYS) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        if (typename == null) throw IllegalStateException("__typename was not found")

        // Rewinding before each check, not only before the first, matters because a preceding
        // fragment adapter may have advanced the reader.
        reader.rewind()
        val onPinotStandardSectionTreatment = if (possibleTypes("PinotStandardSectionTreatment").evaluate(customScalarAdapters.variables(), typename)) {
            IdOnlyDataAdapter.fromJson(reader, customScalarAdapters)
        } else null
        reader.rewind()
        val onPinotMultiHeadlineSectionTreatment = if (possibleTypes("PinotMultiHeadlineSectionTreatment").evaluate(customScalarAdapters.variables(), typename)) {
            FeaturedBannerAdapter.fromJson(reader, customScalarAdapters)
        } else null
        reader.rewind()
        val onPinotBillboardSectionTreatment = if (possibleTypes("PinotBillboardSectionTreatment").evaluate(customScalarAdapters.variables(), typename)) {
            IdOnlyAdapter2.fromJson(reader, customScalarAdapters)
        } else null

        // A typename matching none of the three conditions still succeeds, producing a
        // SectionTreatment with all three fragments null.
        return SectionTreatment(typename, onPinotStandardSectionTreatment, onPinotMultiHeadlineSectionTreatment, onPinotBillboardSectionTreatment)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionTreatment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Each fragment is written only when non-null, so a value whose fragments are all null
        // produces __typename alone.
        if (value.pinotStandardSectionTreatment != null) {
            IdOnlyDataAdapter.toJson(writer, customScalarAdapters, value.pinotStandardSectionTreatment)
        }
        if (value.pinotMultiHeadlineSectionTreatment != null) {
            FeaturedBannerAdapter.toJson(writer, customScalarAdapters, value.pinotMultiHeadlineSectionTreatment)
        }
        if (value.pinotBillboardSectionTreatment != null) {
            IdOnlyAdapter2.toJson(writer, customScalarAdapters, value.pinotBillboardSectionTreatment)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SectionTreatment
    ) {
        write(writer, customScalarAdapters, value)
    }
}
