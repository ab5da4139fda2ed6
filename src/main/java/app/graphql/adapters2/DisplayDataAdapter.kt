/*
 * Converts between a JSON object with displayString, loggingData and buttons fields and
 * PlayGameBillboardTreatment. fromJson fills one local per field while selectName matches names,
 * then builds the object from them. toJson writes the three names in the same order as
 * RESPONSE_NAMES. Every field is nullable, so missing or null entries pass through as null.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapt between JSON and [PlayGameBillboardTreatment.displayString]
 */
object DisplayDataAdapter: Adapter<PlayGameBillboardTreatment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayGameBillboardTreatment {
    var displayString: String? = null
    var loggingData: LoggingData3? = null
    var buttons: List<Button2?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> loggingData = LoggingData3Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // buttons is a nullable list of nullable Button2 values, each read as a buffered object
        // through TypenameAdapter4, so both the whole list and single entries may be null.
        2 -> buttons = TypenameAdapter4.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PlayGameBillboardTreatment(
        displayString = displayString,
        loggingData = loggingData,
        buttons = buttons)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayGameBillboardTreatment) {
    writer.name("displayString")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)

    writer.name("loggingData")
    LoggingData3Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.loggingData)

    writer.name("buttons")
    TypenameAdapter4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.buttons)
  }

  /**
   * Positions here are the indices the when branches in fromJson match on, so adding or reordering
   * a name requires changing both.
   */
  private val RESPONSE_NAMES = listOf("displayString", "loggingData", "buttons")
}
