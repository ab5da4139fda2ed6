package app.graphql.adapters

import app.graphql.ImageSlot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds only a shared writer. Nothing is read here.
 */
abstract class ImageSlotAdapter : Adapter<Any?> {
  companion object {
    @JvmStatic
    fun writeSlotFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageSlot) {
      writer.W4("slotName")
      Adapters.a.toJson(writer, customScalarAdapters, value.slotName)
      writer.W4("snapShotId")
      Adapters.i.toJson(writer, customScalarAdapters, value.snapShotId)
      writer.W4("base64Data")
      Adapters.a.toJson(writer, customScalarAdapters, value.base64Data)
      writer.W4("crc")
      Adapters.i.toJson(writer, customScalarAdapters, value.crc)
    }
  }
}
