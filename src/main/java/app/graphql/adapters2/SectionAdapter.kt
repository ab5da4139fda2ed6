/*
 * Converts a polymorphic section object between JSON and PinotSectionData. fromJson first reads
 * the shared fields in one pass: type name, ids, version, logging data, display string and
 * treatment. It then rewinds and lets the adapter for the matching section type reread the same
 * object. writeSection emits the shared fields and then the fields of any set variant, flat in
 * that object. The reader must be able to rewind, and the caller opens and closes the object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object SectionAdapter : Adapter<PinotSectionData> {
  /**
   * Keys outside this list are left for the per-type adapters that read the object after the
   * rewind.
   */
  private val RESPONSE_KEYS = listOf("__typename", "id", "sectionId", "version", "loggingData",
      "displayString", "sectionTreatment")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotSectionData {
    var typename: String? = null
    var id: String? = null
    var sectionId: String? = null
    var version: String? = null
    var loggingData: LoggingData? = null
    var displayString: String? = null
    var sectionTreatment: SectionTreatment? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> sectionId = StringAdapter.fromJson(reader, customScalarAdapters)
        // version and displayString use nullable adapters and may be null, whereas id and
        // sectionId are read as non-null strings.
        3 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 ->
            loggingData = TrackInfoAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        5 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested treatment object, so an adapter inside it can itself
        // rewind.
        6 ->
            sectionTreatment = SectionTreatmentAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // Without a __typename no variant can be chosen, so this throws IllegalStateException before
    // any rewind.
    check(typename != null) {
      "__typename was not found"
    }
    // Each matching inline fragment re-reads the same object from its start.
    reader.rewind()
    // Each variant test names one type, so only the variant whose name equals typename is decoded
    // and the other four stay null. A typename outside these five leaves all five null, while the
    // shared fields are still returned.
    val pinotZeroItemsSection: ZeroItemsSection? = if (possibleTypes(
            "PinotZeroItemsSection").evaluate(customScalarAdapters.variables(), typename)) {
      IdAdapter3.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val pinotSingleItemSection: EntityData? = if (possibleTypes(
            "PinotSingleItemSection").evaluate(customScalarAdapters.variables(), typename)) {
      EntityAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val pinotCarouselSection: CarouselSection? = if (possibleTypes(
            "PinotCarouselSection").evaluate(customScalarAdapters.variables(), typename)) {
      EntitiesAdapter3.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val pinotGallerySection: ElementConfig? = if (possibleTypes(
            "PinotGallerySection").evaluate(customScalarAdapters.variables(), typename)) {
      EntitiesAdapter2.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val pinotListSection: Info? = if (possibleTypes(
            "PinotListSection").evaluate(customScalarAdapters.variables(), typename)) {
      EntitiesAdapter.fromJson(reader, customScalarAdapters)
    } else null
    // id!! and sectionId!! throw NullPointerException when either key was missing. The arguments
    // are positional and must follow the constructor's order.
    return PinotSectionData(
        typename,
        id!!,
        sectionId!!,
        version,
        loggingData,
        displayString,
        sectionTreatment,
        pinotZeroItemsSection,
        pinotSingleItemSection,
        pinotCarouselSection,
        pinotGallerySection,
        pinotListSection)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PinotSectionData) {
    writeSection(writer, customScalarAdapters, value)
  }

  fun writeSection(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PinotSectionData
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("sectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
    writer.name("version")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
    writer.name("loggingData")
    TrackInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters,
      value.loggingData)
    writer.name("displayString")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
    writer.name("sectionTreatment")
    SectionTreatmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.sectionTreatment)
    // Variant fields are written without a name of their own, directly after sectionTreatment in
    // the same object.
    if (value.pinotZeroItemsSection != null) {
      IdAdapter3.toJson(writer, customScalarAdapters, value.pinotZeroItemsSection)
    }
    if (value.pinotSingleItemSection != null) {
      EntityAdapter.toJson(writer, customScalarAdapters, value.pinotSingleItemSection)
    }
    if (value.pinotCarouselSection != null) {
      EntitiesAdapter3.toJson(writer, customScalarAdapters, value.pinotCarouselSection)
    }
    if (value.pinotGallerySection != null) {
      EntitiesAdapter2.toJson(writer, customScalarAdapters, value.pinotGallerySection)
    }
    if (value.pinotListSection != null) {
      EntitiesAdapter.write(writer, customScalarAdapters, value.pinotListSection)
    }
  }
}
