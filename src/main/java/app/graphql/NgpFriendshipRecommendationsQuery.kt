/*
 * Describes a query with no variables to Apollo. CurrentPlayerHolderAdapter reads its response
 * into an NgpCurrentPlayerData, using the friendship-recommendation selections from rootField().
 * id() and name() identify the query to the server, and because document() throws, it can only be
 * sent by its id.
 */
package app.graphql

import app.graphql.adapters.CurrentPlayerHolderAdapter
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.FriendshipRecommendationsSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The players suggested to the current player as friends. The id is made up: the tree names
 * none for this operation (the server stand-in's data file answers it).
 */
class NgpFriendshipRecommendationsQuery : Query<NgpCurrentPlayerData> {
  override fun adapter(): Adapter<NgpCurrentPlayerData> = CurrentPlayerHolderAdapter.obj()

  /**
   * The same unchecked cast of the selection list as in the accept-invitation mutation, so every
   * element is assumed to be a CompiledSelection.
   */
  @Suppress("UNCHECKED_CAST")
  override fun rootField(): CompiledField = CompiledField.Builder("data", NgpQueryTypes.type)
    .selections(FriendshipRecommendationsSelections.friendshipRecommendationsSelections as List<CompiledSelection>)
    .build()

  /**
   * Writes nothing, because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "9a1e4c7b-2f5d-4b8e-a3c6-0d9f2e5b8c65"

  override fun name(): String = "NgpFriendshipRecommendations"
}
