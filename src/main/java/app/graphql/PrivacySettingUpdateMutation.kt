/*
 * Describes a mutation that updates a privacy setting from one SettingScopeInput. The runtime
 * serializes that input as a single object variable and builds the root field from
 * UpdatePrivacySettingSelections. UpdatePrivacySettingAdapter parses the reply into
 * PlayerPrivacyMutationData. document() throws, so the operation must be sent by id and name.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.graphql.adapters.UpdatePrivacySettingAdapter
import app.graphql.adapters3.SettingScopeInputAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.graphql.types.SettingScopeInput
import app.ngp.queries.UpdatePrivacySettingSelections

data class PrivacySettingUpdateMutation(
    val input: SettingScopeInput
) : Mutation<PlayerPrivacyMutationData> {

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      AllocateSyntheticTestsDataType.type
  ).selections(UpdatePrivacySettingSelections.updatePrivacySettingSelections).build()

  /**
   * The whole input goes under the single key input, and SettingScopeInputAdapter.obj() writes it
   * as a nested JSON object. Equality of two mutations rests only on input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    SettingScopeInputAdapter.obj().toJson(
        writer,
        customScalarAdapters,
        input
    )
  }

  override fun adapter(): Adapter<PlayerPrivacyMutationData> =
      UpdatePrivacySettingAdapter.obj()

  /**
   * The label differs from the class name, so logs show NpgPrivacySettingUpdateMutation.
   */
  override fun toString(): String = "NpgPrivacySettingUpdateMutation(input=$input)"

  companion object {
    const val OPERATION_ID: String = "7de23c48-6ada-4ce7-9ef1-d3492a22e318"

    const val OPERATION_NAME: String = "NpgPrivacySettingUpdate"
  }
}
