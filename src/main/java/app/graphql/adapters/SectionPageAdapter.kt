/*
 * Writes the five fields of a SectionPage as named JSON values through a static helper. The class
 * is abstract and offers no reading side.
 */
package app.graphql.adapters

import app.graphql.SectionPage
import app.graphql.adapters3.ImageParamsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

public abstract class SectionPageAdapter : Adapter<SectionPage> {
  public companion object {
    /**
     * Writes into an object the caller has already opened. The nullable cursor and count go out as
     * JSON null when absent, and the property firstEntities is written under the name
     * first_entities.
     */
    @JvmStatic
    public fun writeFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SectionPage,
    ) {
      writer.name("sectionCursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.sectionCursor)
      writer.name("entityCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityCursor)
      writer.name("first_entities")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.firstEntities)
      writer.name("imageParamsForGamesIcon")
      // obj() wraps each image-parameter value in its own nested JSON object.
      ImageParamsAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForGamesIcon)
      writer.name("imageParamsForBanner")
      ImageParamsAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForBanner)
    }
  }
}
