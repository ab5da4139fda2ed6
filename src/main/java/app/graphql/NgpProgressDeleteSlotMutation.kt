/*
 * Describes a GraphQL mutation that deletes a named slot, optionally tied to a snapshot id, and
 * reads the reply into DeleteSlotResult through DeleteSlotAdapter. It carries only a fixed id and
 * name, and its rootField combines AllocateSyntheticTestsDataType with the DeleteSlotMutation
 * selections. Equality and hashing cover both variables.
 */
package app.graphql

import app.graphql.adapters.DeleteSlotAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.ngp.queries.DeleteSlotMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class NgpProgressDeleteSlotMutation(
  val slotName: String,
  val snapShotId: String?,
) : Mutation<DeleteSlotResult> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun adapter(): Adapter<DeleteSlotResult> = DeleteSlotAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = AllocateSyntheticTestsDataType.type()
  ).selections(DeleteSlotMutation.selections)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("slotName")
    StringAdapter.toJson(writer, customScalarAdapters, slotName)

    writer.name("snapShotId")
    // A null snapShotId is still written, as a JSON null, so the key is present in the variables
    // every time.
    NullableStringAdapter.toJson(writer, customScalarAdapters, snapShotId)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NgpProgressDeleteSlotMutation) {
      return false
    }
    if (slotName != other.slotName) return false
    if (snapShotId != other.snapShotId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = slotName.hashCode()
    // A null snapShotId contributes 0, so slotName "a" with no snapshot hashes to 31 times the
    // hash of "a".
    result = 31 * result + (snapShotId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "NgpProgressDeleteSlotMutation(slotName=$slotName, snapShotId=$snapShotId)"

  companion object {
    const val OPERATION_ID: String = "216717ac-73e6-44ae-a990-ff720e72a86d"

    val OPERATION_NAME: String = "NgpProgressDeleteSlot"

  }
}
