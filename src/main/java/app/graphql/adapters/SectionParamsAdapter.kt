/*
 * Writes a SectionParams value as six named JSON fields through the static writeFields. The
 * abstract class declares no members besides this companion.
 */
package app.graphql.adapters

import app.graphql.SectionParams
import app.graphql.adapters3.ImageParamsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

abstract class SectionParamsAdapter : Adapter<SectionParams> {
    companion object {
      @JvmStatic
      fun writeFields(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SectionParams,
      ) {
        writer.name("cols")
        // cols goes through IntAdapter and sectionEdgeId through StringAdapter, so both are
        // written as non-null values; entityCursor may be null.
        IntAdapter.toJson(writer, customScalarAdapters, value.cols)
        writer.name("entityCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityCursor)
        writer.name("sectionVersion")
        // sectionVersion is written as value holds it, null when unset.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionVersion)
        writer.name("sectionEdgeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.sectionEdgeId)
        writer.name("imageParamsForBoxart")
        // Both image parameter objects use ImageParamsAdapter from adapters3 with obj() and
        // without nullable().
        ImageParamsAdapter.obj().toJson(writer, customScalarAdapters,
          value.imageParamsForBoxart)
        writer.name("imageParamsForAppIcon")
        ImageParamsAdapter.obj().toJson(writer, customScalarAdapters,
          value.imageParamsForAppIcon)
      }
    }
  }
