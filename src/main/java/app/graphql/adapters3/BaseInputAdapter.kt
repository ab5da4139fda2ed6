/*
 * Writes a BaseInput3 input object as JSON fields for an outgoing request, and refuses to read one
 * back. Only the fields are emitted, so the caller must open and close the enclosing object.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.BaseInput3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

internal class BaseInputAdapter : Adapter<BaseInput3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BaseInput3 {
    // Always throws what AdapterErrors.unsupported builds, so this type is never decoded.
    throw AdapterErrors.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BaseInput3) {
    // Absent leaves the key out. Present(null) writes "base": null, and Present(x) writes
    // BaseAdapter's fields inside braces added by obj(false).
    if (value.base is Optional.Present) {
      writer.name("base")
      BaseAdapter.instance.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
  }

  companion object {
    val instance: Adapter<BaseInput3> = BaseInputAdapter()
  }
}
