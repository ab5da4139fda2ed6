package app.graphql.adapters

import app.graphql.SectionPage
import app.graphql.adapters3.ImageParamsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * writeFields emits five keys in a fixed order: sectionCursor, entityCursor, first_entities, then
 * the two image params.
 */
public abstract class SectionPageAdapter : Adapter<SectionPage> {
  public companion object {
    @JvmStatic
    public fun writeFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SectionPage,
    ) {
      writer.W4("sectionCursor")
      Adapters.a.toJson(writer, customScalarAdapters, value.sectionCursor)
      writer.W4("entityCursor")
      Adapters.i.toJson(writer, customScalarAdapters, value.entityCursor)
      // The JSON key keeps the underscore form first_entities, while the property is
      // firstEntities.
      writer.W4("first_entities")
      Adapters.k.toJson(writer, customScalarAdapters, value.firstEntities)
      writer.W4("imageParamsForGamesIcon")
      Adapters.c(ImageParamsAdapter, false).toJson(writer, customScalarAdapters, value.imageParamsForGamesIcon)
      // The banner params use the same adapter chain as the games icon params.
      writer.W4("imageParamsForBanner")
      Adapters.c(ImageParamsAdapter, false).toJson(writer, customScalarAdapters, value.imageParamsForBanner)
    }
  }
}
