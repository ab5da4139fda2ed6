/*
 * Reads a SectionTreatment2 in two passes. The first pass finds __typename; the reader is then
 * rewound so CardAdapter can read the same object as the multi-headline fragment. The fragment is
 * read only when the type matches. When writing, __typename comes first and the fragment's fields
 * follow in the same object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PinotMultiHeadlineSectionAdapter : Adapter<SectionTreatment2> {
  @Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETERS")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SectionTreatment2 {
    var __typename: String? = null
    var multiHeadlineFragment: MultiHeadlineFragment? = null

    // This pass reads only __typename and ends at the first other key.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without a typename the fragment condition cannot be evaluated, so a missing __typename
    // throws IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }
    // rewind moves back to the start of this object so CardAdapter reads every field from the
    // beginning, including those passed over above.
    reader.rewind()
    // The fragment is only read when the typename is one of its possible types
    val condition0 = possibleTypes("PinotMultiHeadlineSectionTreatment").evaluate(
        customScalarAdapters.variables(), __typename)
    // The loop runs at most once because of the break, so it acts as an if.
    while (condition0) {
      multiHeadlineFragment = CardAdapter.fromJson(reader, customScalarAdapters)
      break
    }
    return SectionTreatment2(
        __typename = __typename,
        pinotMultiHeadlineSectionTreatmentFragment = multiHeadlineFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SectionTreatment2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment adds nothing beyond __typename.
    value.pinotMultiHeadlineSectionTreatmentFragment?.let { CardAdapter.toJson(writer,
        customScalarAdapters, it) }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
