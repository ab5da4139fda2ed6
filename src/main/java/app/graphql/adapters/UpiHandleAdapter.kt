/*
 * Decodes UpiHandleAvailability, whose __typename picks between an available fragment, read by
 * LocalizedDescriptionAdapter, and an unavailable-error fragment, read by AlertAdapter. The first
 * pass reads only __typename; the reader is then rewound before each type test so that each
 * fragment adapter starts at the top of the object. The two type names differ, so at most one
 * fragment is filled. toJson writes __typename and then the fields of any non-null fragment into
 * the same object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.AlertData
import app.graphql.LocalizedDescriptionData
import app.graphql.UpiHandleAvailability
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
data object UpiHandleAdapter : Adapter<UpiHandleAvailability> {
  private val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiHandleAvailability {
    var typename: String? = null
    var onUPIHandleAvailable: LocalizedDescriptionData? = null
    var onUPIHandleUnavailableError: AlertData? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Decoding cannot choose a fragment without __typename, so its absence throws
    // IllegalStateException.
    val __typename = typename ?: throw IllegalStateException("__typename was not found")

    reader.rewind()
    if (
        possibleTypes("UPIHandleAvailable").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename
        )
    ) {
      onUPIHandleAvailable = LocalizedDescriptionAdapter.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    if (
        possibleTypes("UPIHandleUnavailableError").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename
        )
      ) {
      onUPIHandleUnavailableError = AlertAdapter.fromJson(reader, customScalarAdapters)
    }

    // For instance, __typename UPIHandleUnavailableError gives onUPIHandleUnavailableError set and
    // onUPIHandleAvailable null. A type matching neither name leaves both null, and decoding still
    // succeeds.
    return UpiHandleAvailability(
      typename = __typename,
      onUPIHandleAvailable = onUPIHandleAvailable,
      onUPIHandleUnavailableError = onUPIHandleUnavailableError
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiHandleAvailability) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    if (value.onUPIHandleAvailable != null) {
      LocalizedDescriptionAdapter.toJson(writer, customScalarAdapters, value.onUPIHandleAvailable)
    }

    if (value.onUPIHandleUnavailableError != null) {
      AlertAdapter.toJson(writer, customScalarAdapters, value.onUPIHandleUnavailableError)
    }
  }
}
