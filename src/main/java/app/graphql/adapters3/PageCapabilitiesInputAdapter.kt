/*
 * Writes a PageCapabilitiesInput input object as JSON fields for an outgoing request, and refuses
 * to decode one. Its single optional field nests a BaseInput3 object, which is serialized through
 * BaseInputAdapter's shared instance.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.PageCapabilitiesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

internal class PageCapabilitiesInputAdapter : Adapter<PageCapabilitiesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageCapabilitiesInput {
    // Always throws, because this input type has no read path.
    throw AdapterErrors.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageCapabilitiesInput) {
    // Absent leaves the key out. Present(null) writes "pageCapabilities": null, and Present(x)
    // writes BaseInputAdapter's fields inside braces from obj(false), and those fields may in turn
    // contain a "base" key.
    if (value.pageCapabilities is Optional.Present) {
      writer.name("pageCapabilities")
      BaseInputAdapter.instance.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.pageCapabilities)
    }
  }

  companion object {
    val instance: Adapter<PageCapabilitiesInput> = PageCapabilitiesInputAdapter()
  }
}
