/*
 * Turns a JSON object into UpiSetHandle and back. The type name is read first. A validation-error
 * type then has the object reread by AlertWrapperAdapter2, and a moderation-error type by
 * AlertAdapter2; any other type leaves both fragments null. toJson writes the name, then the
 * fields of whichever fragment is set, into the caller's open object.
 */
package app.graphql.adapters

import app.graphql.OnUPIHandleModerationError
import app.graphql.UpiHandleValidationError
import app.graphql.UpiSetHandle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Reads "__typename", then the inline fragment whose type it names.
 */
object UpiSetHandleFieldAdapter : Adapter<UpiSetHandle> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiSetHandle {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing "__typename" stops parsing with IllegalStateException, since both fragment choices
    // depend on it.
    val __typename = typename ?: throw IllegalStateException("__typename was not found")

    var onUPIHandleValidationError: UpiHandleValidationError? = null
    if (possibleTypes("UPIHandleValidationError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      // The scan above has read through the object. rewind restarts at its first field so the
      // fragment adapter sees every field, "__typename" included.
      reader.rewind()
      onUPIHandleValidationError = AlertWrapperAdapter2.fromJson(reader, customScalarAdapters)
    }
    var onUPIHandleModerationError: OnUPIHandleModerationError? = null
    // Example: "UPIHandleModerationError" fails the first check and passes this one, so only
    // onUPIHandleModerationError is set.
    if (possibleTypes("UPIHandleModerationError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      reader.rewind()
      onUPIHandleModerationError = AlertAdapter2.fromJson(reader, customScalarAdapters)
    }
    return UpiSetHandle(
      __typename = __typename,
      onUPIHandleValidationError = onUPIHandleValidationError,
      onUPIHandleModerationError = onUPIHandleModerationError
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiSetHandle) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onUPIHandleValidationError != null) {
      AlertWrapperAdapter2.toJson(writer, customScalarAdapters, value.onUPIHandleValidationError)
    }
    if (value.onUPIHandleModerationError != null) {
      AlertAdapter2.toJson(writer, customScalarAdapters, value.onUPIHandleModerationError)
    }
  }
}
