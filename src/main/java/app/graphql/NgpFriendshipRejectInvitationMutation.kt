/*
 * Builds a persisted mutation that rejects a friendship invitation. The SenderInfo input is
 * written as the single variable. The server learns the operation only from id() and name(),
 * because document() always throws. RejectInvitationAdapter turns the reply into
 * RejectInvitationData.
 */
package app.graphql

import app.graphql.adapters.RejectInvitationAdapter
import app.graphql.adapters3.SenderInfoAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.graphql.types.SenderInfo
import app.ngp.queries.RejectInvitationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Declines the friendship invitation the sender sent. The id is made up: the tree names
 * none for this operation (the server stand-in's data file answers it).
 */
data class NgpFriendshipRejectInvitationMutation(
  val input: SenderInfo
) : Mutation<RejectInvitationData> {
  /**
   * obj() wraps the adapter so that it opens and closes the JSON object around the fields it
   * reads.
   */
  override fun adapter(): Adapter<RejectInvitationData> = RejectInvitationAdapter.obj()

  /**
   * The selection list is cast without a runtime check, so its elements are confirmed as
   * CompiledSelection only when the tree is walked.
   */
  @Suppress("UNCHECKED_CAST")
  override fun rootField(): CompiledField = CompiledField.Builder("data", AllocateSyntheticTestsDataType.type)
    .selections(RejectInvitationSelections.rejectInvitationSelections as List<CompiledSelection>)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variable name has to be written before its value. The obj() wrapper then adds the
    // braces, giving {"input": {...}}.
    writer.name("input")
    SenderInfoAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  /**
   * The same id must be known to the server, because no query text is ever sent.
   */
  override fun id(): String = "b4d9e1a7-52c3-4f0e-8d6b-7a2f9c0e1d21"

  override fun name(): String = "NgpFriendshipRejectInvitation"
}
