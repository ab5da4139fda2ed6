/*
 * Describes the mutation that removes a player privacy block for an Apollo client.
 * serializeVariables writes the PlayerPrivacyInput under the key input, and id() and name()
 * identify the operation. The adapter from adapter() parses the reply, and rootField() supplies
 * the selection tree under data. Equality and hashing rest on the input alone.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.RemovePlayerBlockAdapter
import app.graphql.adapters3.PlayerRefInputAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.graphql.types.PlayerPrivacyInput
import app.ngp.queries.RemovePlayerBlockMutation

class RemovePlayerPrivacyBlockMutation(
  val input: PlayerPrivacyInput
) : Mutation<RemovePlayerBlockData> {
  override fun adapter(): Adapter<RemovePlayerBlockData> = RemovePlayerBlockAdapter.obj()

  /**
   * Builds a new CompiledField on each call: the root is named data and typed by
   * AllocateSyntheticTestsDataType, with RemovePlayerBlockMutation's selections beneath it.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = AllocateSyntheticTestsDataType.type()
    )
      .selections(selections = RemovePlayerBlockMutation.selections)
      .build()
  }

  /**
   * Writes the key first, then hands the input object to PlayerRefInputAdapter's object adapter to
   * write its value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    PlayerRefInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * No operation text is kept, so this throws IllegalStateException for any caller that asks.
   */
  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "2e319489-cb5c-41bb-8d32-007fddd89dc5"

  override fun name(): String = "NgpPlayerPrivacyRemoveBlock"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemovePlayerPrivacyBlockMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "NgpPlayerPrivacyRemoveBlockMutation(input=$input)"

  companion object
}
