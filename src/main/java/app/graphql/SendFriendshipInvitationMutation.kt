/*
 * Describes the mutation that sends a friendship invitation for an Apollo client.
 * serializeVariables writes the FriendshipInvitationInput under the key input, and id() and name()
 * identify the operation. The adapter from adapter() parses the reply into
 * NgpFriendshipSendInvitationData, and rootField() supplies the selection tree under data. Two
 * instances are equal when their inputs are equal.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.SendInvitationAdapter
import app.graphql.adapters3.ReceiverIdInputAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.graphql.types.FriendshipInvitationInput
import app.ngp.queries.SendFriendInvitationQuery

class SendFriendshipInvitationMutation(
  val input: FriendshipInvitationInput
) : Mutation<NgpFriendshipSendInvitationData> {
  override fun adapter(): Adapter<NgpFriendshipSendInvitationData> = SendInvitationAdapter.obj()

  /**
   * Builds a new CompiledField on each call: the root is named data and typed by
   * AllocateSyntheticTestsDataType, with SendFriendInvitationQuery's selections beneath it.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = AllocateSyntheticTestsDataType.type()
    )
      .selections(selections = SendFriendInvitationQuery.selections)
      .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // Writes the input object's value after its key, through the object adapter built from
    // ReceiverIdInputAdapter.instance.
    ReceiverIdInputAdapter.instance.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * No operation text is kept, so this throws IllegalStateException for any caller that needs it.
   */
  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "e39f6aea-a9c7-406f-8d00-d6cade88d63d"

  override fun name(): String = "NgpFriendshipSendInvitation"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendFriendshipInvitationMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "NgpFriendshipSendInvitationMutation(input=$input)"

  companion object
}
