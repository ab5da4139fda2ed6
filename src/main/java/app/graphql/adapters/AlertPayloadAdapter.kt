package app.graphql.adapters

import app.graphql.AlertFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter

/**
 * alertFields has no type condition, so every typename yields an AlertFragment carrying the result
 * of AlertFieldsAdapter.
 */
object AlertPayloadAdapter : Adapter<AlertFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AlertFragment {
    var typename: String? = null
    // Declared up front but assigned only after the typename check.
    var alertFields: AlertFields? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing __typename fails here with IllegalStateException before the fragment is read.
    check (typename != null) {
      "__typename was not found"
    }

    reader.p()
    alertFields = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)

    return AlertFragment(
      typename = typename,
      alertFields = alertFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AlertFragment,
  ) {
    writer.W4("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)

    // Written after __typename, in the same order fromJson reads them.
    AlertFieldsAdapter.writeValue(writer, customScalarAdapters, value.alertFields)
  }
}
