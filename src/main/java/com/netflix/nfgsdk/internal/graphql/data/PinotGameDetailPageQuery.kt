/*
 * Describes the game detail page operation to Apollo: its name, its id, the adapter that reads the
 * answer into GameDetailResponseData, the compiled selection tree under the data root, and how its
 * variables are written. GraphQLRepository sends it with sendDocument(false), a path that uses
 * id() and not document().
 */
package com.netflix.nfgsdk.internal.graphql.data

import app.graphql.GameDetailResponseData
import app.graphql.GameDetailVariables
import app.graphql.GameFragment
import app.graphql.adapters.GameSummaryAdapter
import app.graphql.adapters.GamesResultAdapter
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.GamesSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The game details page's query: the one game named by [variables]' gameId, with its details,
 * summary, artwork, trailer, installation and icon fragments (GamesSelections).
 */
class PinotGameDetailPageQuery(val variables: GameDetailVariables) : Query<GameDetailResponseData> {
    data class Game(
        val __typename: String,
        val unifiedEntityId: String,
        val gameFragment: GameFragment,
    )

    override fun name(): String = "PinotGameDetailPage"

    // The tree holds no id for this operation: this UUID is made up, and the server stand-in's
    // data file answers it.
    override fun id(): String = "5d3c9a61-2b7e-4f08-9c14-8e6a0f2d7b35"

    /**
     * Throws IllegalStateException on every call, so nothing may read the text of this operation.
     */
    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun adapter(): Adapter<GameDetailResponseData> = GamesResultAdapter.obj()

    /**
     * The cast is unchecked: the list is handed over as CompiledSelections without checking its
     * elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun rootField(): CompiledField = CompiledField.Builder("data", NgpQueryTypes.type)
        .selections(GamesSelections.gamesSelections as List<CompiledSelection>).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variables are written by GameSummaryAdapter's writeValue, not by this class.
        GameSummaryAdapter.writeValue(writer, customScalarAdapters, variables)
    }
}
