/*
 * Converts UpiHandleAvailabilityData to and from a JSON object with one optional
 * "upiHandleAvailability" object, handing the nested value to UpiHandleAdapter in both directions.
 * fromJson loops on selectName and stops at the first result other than index 0. toJson writes the
 * field name and then the value, which may be null.
 */
package app.graphql.adapters

import app.graphql.UpiHandleAvailability
import app.graphql.UpiHandleAvailabilityData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpiHandleAvailabilityAdapter : Adapter<UpiHandleAvailabilityData> {
  private val FIELD_NAMES:List<String> = listOf("upiHandleAvailability")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpiHandleAvailabilityData {
    var upiHandleAvailability:UpiHandleAvailability? = null;

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) buffers the nested object for UpiHandleAdapter, and nullable turns a JSON null
        // into a null value without calling UpiHandleAdapter.
        0 -> upiHandleAvailability = UpiHandleAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without the field gives the same result as an explicit null.
    return UpiHandleAvailabilityData(upiHandleAvailability);
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpiHandleAvailabilityData) {
    writer.name("upiHandleAvailability");
    UpiHandleAdapter.obj(true).nullable()
      .toJson(writer, customScalarAdapters, value.upiHandleAvailability)
  }
}
