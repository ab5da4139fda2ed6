/*
 * Serializes an ImageSlot as four name/value pairs through a static helper on an otherwise empty
 * abstract class. The enclosing object braces are left to the caller.
 */
package app.graphql.adapters

import app.graphql.ImageSlot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

abstract class ImageSlotAdapter : Adapter<Any?> {
  companion object {
    /**
     * Field order is fixed. snapShotId and crc go out as JSON null when absent, while slotName and
     * base64Data go through the non-null string adapter.
     */
    @JvmStatic
    fun writeSlotFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageSlot) {
      writer.name("slotName")
      StringAdapter.toJson(writer, customScalarAdapters, value.slotName)
      writer.name("snapShotId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.snapShotId)
      writer.name("base64Data")
      StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
      writer.name("crc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.crc)
    }
  }
}
