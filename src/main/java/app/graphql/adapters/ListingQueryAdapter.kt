package app.graphql.adapters

import app.graphql.PinotGamesSdkMenuPageNewQuery
import app.graphql.adapters3.ImageParamsAdapter
import app.graphql.adapters3.PageCapabilitiesPathAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

abstract class ListingQueryAdapter : Adapter<Any?> {
  companion object {
    @JvmStatic
    fun writeQueryFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGamesSdkMenuPageNewQuery) {
      writer.W4("options")
      Adapters.b(Adapters.d(PageCapabilitiesPathAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.options)
      writer.W4("rows")
      // Fixed at 10 regardless of what value holds.
      Adapters.b.toJson(writer, customScalarAdapters, 10)
      writer.W4("cols")
      Adapters.b.toJson(writer, customScalarAdapters, 10)
      writer.W4("rowCursor")
      Adapters.i.toJson(writer, customScalarAdapters, value.rowCursor)
      writer.W4("entityCursor")
      Adapters.i.toJson(writer, customScalarAdapters, null)
      writer.W4("pageVersion")
      Adapters.i.toJson(writer, customScalarAdapters, null)
      writer.W4("sectionVersion")
      Adapters.i.toJson(writer, customScalarAdapters, null)
      writer.W4("imageParamsForBoxart")
      Adapters.d(ImageParamsAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.imageParamsForBoxart)
      writer.W4("imageParamsForAppIcon")
      Adapters.d(ImageParamsAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.imageParamsForAppIcon)
    }
  }
}
