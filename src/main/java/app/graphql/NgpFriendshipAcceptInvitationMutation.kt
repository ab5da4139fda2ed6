/*
 * Describes the accept-invitation mutation to Apollo. The SenderId is written as the single
 * variable input, rootField() supplies the selections the response is read by, and adapter() turns
 * that response into an AcceptInvitationPayload. Because document() throws, the mutation can only
 * be sent by its id.
 */
package app.graphql

import app.graphql.adapters.AcceptInvitationAdapter
import app.graphql.adapters3.SenderIdInputAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.graphql.types.SenderId
import app.ngp.queries.AcceptInvitationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Accepts the friendship invitation the sender sent. The id is made up: the tree names
 * none for this operation (the server stand-in's data file answers it).
 */
data class NgpFriendshipAcceptInvitationMutation(
  val input: SenderId
) : Mutation<AcceptInvitationPayload> {
  override fun adapter(): Adapter<AcceptInvitationPayload> = AcceptInvitationAdapter.obj()

  /**
   * Casts the whole selection list at once instead of filtering it as CurrentPlatformGameQuery
   * does, so the list is assumed to hold only CompiledSelection items.
   */
  @Suppress("UNCHECKED_CAST")
  override fun rootField(): CompiledField = CompiledField.Builder("data", AllocateSyntheticTestsDataType.type)
    .selections(AcceptInvitationSelections.acceptInvitationSelections as List<CompiledSelection>)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // After the input key, the SenderId is written as a nested object through its own input
    // adapter.
    SenderIdInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "6f0c3a52-0b8e-4d6f-9a51-3c1e2f7d8a10"

  override fun name(): String = "NgpFriendshipAcceptInvitation"
}
