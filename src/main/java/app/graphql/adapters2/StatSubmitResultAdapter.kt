/*
 * Turns a JSON object whose __typename names a success type or one of two error types into
 * NodePayload and back. fromJson reads __typename first. For each of the three candidate types it
 * then rewinds the reader and, if the name matches, lets that type's adapter re-read the whole
 * object, while the other fields stay null. toJson writes __typename and lets each non-null nested
 * value append its fields to the same object.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object StatSubmitResultAdapter : Adapter<NodePayload> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NodePayload {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename makes check throw IllegalStateException with this message, since no
    // branch below could be chosen without it.
    check(__typename != null) {
      "__typename was not found".toString()
    }
    // Each rewind puts the reader back at the start of the object. A rewind is needed before every
    // branch because a matching adapter consumes fields.
    reader.rewind()
    var onNGPStat_SubmitStatValueAsIntSuccess: StatSubmitSuccess? = null
    // Example: __typename "NGPStat_ArchivedStatDefinitionError" fails this test and the next one,
    // so only the third branch fills its field.
    if (possibleTypes("NGPStat_SubmitStatValueAsIntSuccess").evaluate(
          customScalarAdapters.variables(), __typename)) {
      onNGPStat_SubmitStatValueAsIntSuccess = StatAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var onNGPStat_UnknownStatDefinitionError: UnknownStatDefinitionError? = null
    if (possibleTypes("NGPStat_UnknownStatDefinitionError").evaluate(
          customScalarAdapters.variables(), __typename)) {
      onNGPStat_UnknownStatDefinitionError = TypenameAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var onNGPStat_ArchivedStatDefinitionError: ArchivedStatDefinitionError? = null
    if (possibleTypes("NGPStat_ArchivedStatDefinitionError").evaluate(
          customScalarAdapters.variables(), __typename)) {
      onNGPStat_ArchivedStatDefinitionError =
          TypenameOnlyAdapter.fromJson(reader, customScalarAdapters)
    }

    return NodePayload(
      typename = __typename,
      statSubmitSuccess = onNGPStat_SubmitStatValueAsIntSuccess,
      unknownStatDefinitionError = onNGPStat_UnknownStatDefinitionError,
      archivedStatDefinitionError = onNGPStat_ArchivedStatDefinitionError
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NodePayload,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.statSubmitSuccess != null) {
      StatAdapter.toJson(writer, customScalarAdapters, value.statSubmitSuccess)
    }
    if (value.unknownStatDefinitionError != null) {
      TypenameAdapter.toJson(writer, customScalarAdapters, value.unknownStatDefinitionError)
    }
    if (value.archivedStatDefinitionError != null) {
      TypenameOnlyAdapter.toJson(writer, customScalarAdapters,
          value.archivedStatDefinitionError)
    }
  }

  private val fieldNames = listOf("__typename")

}
