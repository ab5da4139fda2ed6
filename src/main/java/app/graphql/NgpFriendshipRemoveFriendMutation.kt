/*
 * Builds a persisted mutation that removes a friend. The PlayerPrivacyInput is written as the
 * single variable, using PlayerRefInputAdapter. The operation is identified only by id() and
 * name(), since document() always throws. RemoveFriendPayloadAdapter reads the reply into
 * RemoveFriendPayload.
 */
package app.graphql

import app.graphql.adapters.RemoveFriendPayloadAdapter
import app.graphql.adapters3.PlayerRefInputAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.graphql.types.PlayerPrivacyInput
import app.ngp.queries.ContentLambda
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Removes the player from the current player's friends. The id is made up: the tree names
 * none for this operation (the server stand-in's data file answers it).
 */
data class NgpFriendshipRemoveFriendMutation(
  val input: PlayerPrivacyInput
) : Mutation<RemoveFriendPayload> {
  override fun adapter(): Adapter<RemoveFriendPayload> = RemoveFriendPayloadAdapter.obj()

  /**
   * The cast to List<CompiledSelection> is unchecked, so a wrongly typed element fails only when
   * the tree is read.
   */
  @Suppress("UNCHECKED_CAST")
  override fun rootField(): CompiledField = CompiledField.Builder("data", AllocateSyntheticTestsDataType.type)
    .selections(ContentLambda.removeFriendSelections as List<CompiledSelection>)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // obj() writes the opening and closing braces around the input's fields, so the variables come
    // out as {"input": {...}}.
    PlayerRefInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  /**
   * This id is the only thing that identifies the mutation to the server, so it must match the
   * server's entry.
   */
  override fun id(): String = "0d7e5b3c-9a14-4c2f-b6e8-5f1a3d7c9e32"

  override fun name(): String = "NgpFriendshipRemoveFriend"
}
