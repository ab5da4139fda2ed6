/*
 * Describes a GraphQL query for the Apollo runtime that takes no variables. CurrentPlayerAdapter
 * reads the response's data object into CurrentPlayerData. Its selections are the current player's
 * received invitations, rooted at NgpQueryTypes.type. Being a plain class without fields, it keeps
 * identity-based equals and hashCode, unlike the data-class operations. name() and id() return
 * fixed strings.
 */
package app.graphql

import app.graphql.adapters.CurrentPlayerAdapter
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.CurrentPlayerReceivedInvitationsSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class NgpFriendshipInvitationsReceivedQuery : Query<CurrentPlayerData> {
    override fun name(): String = "NgpFriendshipInvitationsReceived"

    override fun document(): String {
        // Throws IllegalStateException on every call, so callers must not ask this operation for
        // its text.
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    }

    override fun adapter(): Adapter<CurrentPlayerData> {
        // The adapter's reading must line up with the selections built in rootField.
        return CurrentPlayerAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            NgpQueryTypes.type
        ).selections(
            CurrentPlayerReceivedInvitationsSelections.currentPlayerReceivedInvitationsSelections
        ).build()
    }

    // This query takes no variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun id(): String {
        return "498aed1e-d979-4777-8442-408c47c5567c"
    }

    companion object
}
