/*
 * Writes the variables of PinotGamesSdkMenuPageNewQuery as name/value pairs into an object the
 * caller has already opened. Only options, rowCursor and the two image parameter objects are taken
 * from the query value.
 */
package app.graphql.adapters

import app.graphql.PinotGamesSdkMenuPageNewQuery
import app.graphql.adapters3.ImageParamsAdapter
import app.graphql.adapters3.PageCapabilitiesPathAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

abstract class ListingQueryAdapter : Adapter<Any?> {
  companion object {
    @JvmStatic
    fun writeQueryFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotGamesSdkMenuPageNewQuery) {
      writer.name("options")
      PageCapabilitiesPathAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.options)
      // rows and cols are always written as 10, whatever the query holds.
      writer.name("rows")
      IntAdapter.toJson(writer, customScalarAdapters, 10)
      writer.name("cols")
      IntAdapter.toJson(writer, customScalarAdapters, 10)
      writer.name("rowCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rowCursor)
      // entityCursor, pageVersion and sectionVersion are always sent as explicit JSON null rather
      // than being left out.
      writer.name("entityCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, null)
      writer.name("pageVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, null)
      writer.name("sectionVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, null)
      // Unlike options, the image parameters go through obj() without nullable(), so both
      // properties are always written as objects.
      writer.name("imageParamsForBoxart")
      ImageParamsAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForBoxart)
      writer.name("imageParamsForAppIcon")
      ImageParamsAdapter.obj().toJson(writer, customScalarAdapters, value.imageParamsForAppIcon)
    }
  }
}
