package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the stat-submit result, holding a success fragment and two error fragments that are
 * selected by __typename.
 */
@StabilityInferred(parameters = 0)
public object StatSubmitResultAdapter : Adapter<NodePayload> {
  /**
   * __typename is read first, then one check per fragment runs in a fixed order. Fragments whose
   * check fails remain null in the payload.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NodePayload {
    var __typename: String? = null

    while (true) {
      when (reader.y0(fieldNames)) {
        0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename fails with IllegalStateException, since every fragment check below
    // depends on it.
    check(__typename != null) {
      "__typename was not found".toString()
    }
    reader.p()
    var onNGPStat_SubmitStatValueAsIntSuccess: StatSubmitSuccess? = null
    // The success fragment and the two error fragments are each tested against their own literal
    // type name, in this order.
    if (BooleanExpressions.c(BooleanExpressions.h("NGPStat_SubmitStatValueAsIntSuccess"),
          customScalarAdapters.g(), __typename)) {
      onNGPStat_SubmitStatValueAsIntSuccess = StatAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.p()
    var onNGPStat_UnknownStatDefinitionError: UnknownStatDefinitionError? = null
    if (BooleanExpressions.c(BooleanExpressions.h("NGPStat_UnknownStatDefinitionError"),
          customScalarAdapters.g(), __typename)) {
      onNGPStat_UnknownStatDefinitionError = TypenameAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.p()
    var onNGPStat_ArchivedStatDefinitionError: ArchivedStatDefinitionError? = null
    if (BooleanExpressions.c(BooleanExpressions.h("NGPStat_ArchivedStatDefinitionError"),
          customScalarAdapters.g(), __typename)) {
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

  /**
   * Only non-null fragments are written, in the same order in which they are read.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NodePayload,
  ) {
    writer.W4("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)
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

  /**
   * The loop reads only __typename; fragment fields are handled by the fragment adapters.
   */
  private val fieldNames = listOf("__typename")

}
