/*
 * Describes the mutation that creates a gaming WebSocket access token as an Apollo mutation. The
 * caller gives the master token as a string, which is written as the only variable. The request
 * carries the fixed id and name, and the response is parsed by the adapter into token data.
 * document() throws, so the query text is never sent.
 */
package app.graphql

import app.graphql.adapters.GamingTokenResultAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.ngp.queries.CreateGamingWebSocketAccessTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public data class WebsocketAccessTokenMutation(
    public val mslMasterTokenCbor: String,
) : Mutation<NgpCreateGamingWebSocketAccessTokenData> {
    /**
     * Parses the response root; obj() wraps the adapter so it reads a whole JSON object.
     */
    public override fun adapter(): Adapter<NgpCreateGamingWebSocketAccessTokenData> = GamingTokenResultAdapter.obj()

    /**
     * Root field named data, typed with the mutation root type and carrying the shared selections
     * that the response is read against.
     */
    public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = AllocateSyntheticTestsDataType.type
    ).selections(CreateGamingWebSocketAccessTokenMutation.selections).build()

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key must match the variable name the server's operation declares; the token string
        // is written as is, with no encoding here.
        writer.name("mslMasterTokenCbor")
        StringAdapter.toJson(writer, customScalarAdapters, mslMasterTokenCbor)
    }

    /**
     * Fixed id sent in place of the mutation text.
     */
    public override fun id(): String = "65e783c8-d350-44c5-b2bf-880aa2218bab"

    public override fun name(): String = "WebsocketAccessToken"

    /**
     * Always throws, since this class keeps no mutation text.
     */
    public override fun document(): String =
        throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
}
