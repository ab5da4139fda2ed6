/*
 * Builds a persisted query for the current player's friendships that takes no variables. It is
 * sent by id() and name() alone, because document() always throws. CurrentPlayerResponseAdapter
 * turns the reply into CurrentPlayerData3.
 */
package app.graphql

import app.graphql.adapters.CurrentPlayerResponseAdapter
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.CurrentPlayerFriendshipsSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The current player's friends. The id is made up: the tree names
 * none for this operation (the server stand-in's data file answers it).
 */
class NgpFriendshipsQuery : Query<CurrentPlayerData3> {
  override fun adapter(): Adapter<CurrentPlayerData3> = CurrentPlayerResponseAdapter.obj()

  /**
   * The cast is unchecked, so if currentPlayerFriendshipsSelections held anything but
   * CompiledSelection, the error would appear only when the tree is walked.
   */
  @Suppress("UNCHECKED_CAST")
  override fun rootField(): CompiledField = CompiledField.Builder("data", NgpQueryTypes.type)
    .selections(CurrentPlayerFriendshipsSelections.currentPlayerFriendshipsSelections as List<CompiledSelection>)
    .build()

  /**
   * Writes nothing: the query has no variables, so the variables object stays empty.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "3c5f8e1a-7d2b-4a6c-9e0f-1b4d7a9c2e54"

  override fun name(): String = "NgpFriendships"
}
