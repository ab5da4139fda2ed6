/*
 * Writes an ActionsFilter as GraphQL input JSON, and reading one back always throws the error
 * built by AdapterErrors.unsupportedInput. toJson emits at most the single field base.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.ActionsFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BaseImageSetInputAdapter : Adapter<Any> {
  // Input types are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
      throw AdapterErrors.unsupportedInput(reader, "reader", customScalarAdapters, "customScalarAdapters",
              "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    (value as ActionsFilter).apply{
        // An Absent base writes no key at all. Present(null) writes "base": null through the
        // nullable() wrapper. A Present value goes to ActionCapabilitiesAdapter, and obj() wraps
        // its output in a nested object.
        if(base is Optional.Present) {
            writer.name("base")
            ActionCapabilitiesAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.base)
        }
    }
  }
}
