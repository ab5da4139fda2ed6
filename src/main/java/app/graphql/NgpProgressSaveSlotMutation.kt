/*
 * Builds a persisted mutation that saves one progress slot from an ImageSlot. id() and name() come
 * from the companion constants. document() always throws, so only the id identifies the mutation.
 * ImageSlotAdapter writes the slot's fields as the variables, and SaveSlotAdapter reads the reply
 * into SaveSlotData.
 */
package app.graphql

import app.graphql.adapters.ImageSlotAdapter
import app.graphql.adapters.SaveSlotAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.ngp.queries.SaveSlotMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Saves a slot's data. The input is an ImageSlot: slotName, snapShotId (the snapshot the data
 * was based on, null for a new slot), base64Data and its crc, the variables SaveSlotMutation's
 * selections bind into the SaveSlotInput argument.
 */
class NgpProgressSaveSlotMutation(val input: ImageSlot) : Mutation<SaveSlotData> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * error() throws IllegalStateException, the same as the other operations' document(), so the
   * mutation can only be sent by id.
   */
  override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun adapter(): Adapter<SaveSlotData> = SaveSlotAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = AllocateSyntheticTestsDataType.type()
  ).selections(SaveSlotMutation.selections)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // No variable name is written before this call, so whatever writeSlotFields emits sits
    // directly in the variables object rather than under an input key.
    ImageSlotAdapter.writeSlotFields(writer, customScalarAdapters, input)
  }

  /**
   * The constants are const so that code can compare against them without an instance; id() and
   * name() return exactly these values.
   */
  companion object {
    // Made up: nothing in the tree gives this operation's id; the games server stand-in's data
    // file answers it under this one.
    const val OPERATION_ID: String = "0b6f3e2a-8c41-4d7e-9a25-6e1f4c3b7d90"

    const val OPERATION_NAME: String = "NgpProgressSaveSlot"
  }
}
