/*
 * Converts DeleteSlotSuccess to and from an object with two required string fields, slotClientId
 * and lastSnapshotId.
 */
package app.graphql.adapters

import app.graphql.DeleteSlotSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SlotSnapshotIdsAdapter : Adapter<DeleteSlotSuccess> {
  /**
   * A name's position in this list is the index selectName returns and the when below matches, so
   * this order must agree with those branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("slotClientId", "lastSnapshotId")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSlotSuccess {
    var slotClientId: String? = null
    var lastSnapshotId: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastSnapshotId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Keys may arrive in either order, and a repeated key keeps its last value. If either key is
    // missing, its variable stays null and !! throws NullPointerException.
    return DeleteSlotSuccess(
      slotClientId = slotClientId!!,
      lastSnapshotId = lastSnapshotId!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteSlotSuccess,
  ) {
    // Both fields are written in list order without braces, which the caller supplies.
    writer.name("slotClientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
    writer.name("lastSnapshotId")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastSnapshotId)
  }
}
