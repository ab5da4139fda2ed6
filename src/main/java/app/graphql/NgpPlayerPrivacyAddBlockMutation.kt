/*
 * Builds a persisted mutation that blocks a player for the current player. The PlayerPrivacyInput
 * is written as the single variable, through PlayerRefInputAdapter. The server recognises it only
 * by id() and name(), since document() always throws. AddPlayerBlockWrapperAdapter reads the reply
 * into AddPlayerBlockData.
 */
package app.graphql

import app.graphql.adapters.AddPlayerBlockWrapperAdapter
import app.graphql.adapters3.PlayerRefInputAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.graphql.types.PlayerPrivacyInput
import app.ngp.queries.AddPlayerBlockSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Blocks the player for the current player. The id is made up: the tree names
 * none for this operation (the server stand-in's data file answers it).
 */
data class NgpPlayerPrivacyAddBlockMutation(
  val input: PlayerPrivacyInput
) : Mutation<AddPlayerBlockData> {
  override fun adapter(): Adapter<AddPlayerBlockData> = AddPlayerBlockWrapperAdapter.obj()

  /**
   * The selection list is cast without a check, so an element that is not a CompiledSelection
   * shows up only when the tree is used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun rootField(): CompiledField = CompiledField.Builder("data", AllocateSyntheticTestsDataType.type)
    .selections(AddPlayerBlockSelections.selections as List<CompiledSelection>)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // After the name comes the value. obj() supplies the object braces, so the variables read
    // {"input": {...}}.
    PlayerRefInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  /**
   * The server resolves the mutation from this id alone, so changing it breaks the request.
   */
  override fun id(): String = "e8a2c6f4-3b7d-4e91-a0c5-9d4b2f6e8a43"

  override fun name(): String = "NgpPlayerPrivacyAddBlock"
}
