/*
 * Converts a content-rating JSON object to a ContentAdvisory2 and back, across nine fields that
 * are all nullable. fromJson matches each key against a fixed name list and decodes its value with
 * a scalar adapter or a nested list adapter. toJson writes the same nine names in the same order
 * with the same adapters. The object keeps no state, so one instance serves every call.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ContentRatingAdapter : Adapter<ContentAdvisory2> {
  /**
   * Order matters: selectName returns a position in this list, and each when branch below fills
   * the field for that position. Reordering the list without changing the branches puts values
   * into the wrong fields.
   */
  private val FIELD_NAMES: List<String> = listOf("certificationValue", "certificationRatingId", "boardId",
      "boardName", "i18nRating", "maturityLevel", "reasons", "maturityDescription", "shortDescription")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ContentAdvisory2 {
    // Every field starts as null and stays null when its key is absent, so a missing key and an
    // explicit JSON null give the same result.
    var certificationValue: String? = null
    var certificationRatingId: Int? = null
    var boardId: Int? = null
    var boardName: String? = null
    var i18nRating: String? = null
    var maturityLevel: Int? = null
    var reasons: List<Reason?>? = null
    var maturityDescription: String? = null
    var shortDescription: String? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value. The loop ends
    // on any selectName result other than 0 through 8.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> certificationValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> certificationRatingId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> boardId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> boardName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> i18nRating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> maturityLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Decodes a nullable list of nullable elements. obj() reads each element as an object with
        // IconTextAdapter, the inner nullable() allows null elements, and the outer nullable()
        // allows a null list.
        6 -> reasons =
            IconTextAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        7 -> maturityDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContentAdvisory2(
      certificationValue = certificationValue,
      certificationRatingId = certificationRatingId,
      boardId = boardId,
      boardName = boardName,
      i18nRating = i18nRating,
      maturityLevel = maturityLevel,
      reasons = reasons,
      maturityDescription = maturityDescription,
      shortDescription = shortDescription
    )  }

  /**
   * Only name-value pairs are written here, so the caller must already have opened the enclosing
   * object. All nine keys are always written, with null values written as JSON null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentAdvisory2,
  ) {
    writer.name("certificationValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.certificationValue)
    writer.name("certificationRatingId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.certificationRatingId)
    writer.name("boardId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.boardId)
    writer.name("boardName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.boardName)
    writer.name("i18nRating")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.i18nRating)
    writer.name("maturityLevel")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maturityLevel)
    writer.name("reasons")
    IconTextAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.reasons)
    writer.name("maturityDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.maturityDescription)
    writer.name("shortDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
  }

}
