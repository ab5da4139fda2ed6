/*
 * Describes a GraphQL mutation for the Apollo runtime that sends one GameReportInput.
 * serializeVariables writes that input as a nested JSON object under the key "input" using
 * GameReportInputAdapter. ReportPlayerResultAdapter reads the response's data object into
 * ReportPlayerData. The selections come from GameModerationQuery, rooted at
 * AllocateSyntheticTestsDataType.type. name() and id() return fixed strings, and document() always
 * throws.
 */
package app.graphql

import app.graphql.adapters.ReportPlayerResultAdapter
import app.graphql.adapters3.GameReportInputAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.graphql.types.GameReportInput
import app.ngp.queries.GameModerationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class NgpFriendshipReportPlayerMutation(
    val input: GameReportInput
) : Mutation<ReportPlayerData> {
    override fun name(): String = "NgpFriendshipReportPlayer"

    override fun document(): String {
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    }

    override fun adapter(): Adapter<ReportPlayerData> {
        return ReportPlayerResultAdapter.obj()
    }

    /**
     * The root type comes from AllocateSyntheticTestsDataType rather than NgpQueryTypes, so
     * mutation selections use a different root than the queries.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            AllocateSyntheticTestsDataType.type
        ).selections(
            GameModerationQuery.selections
        ).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name goes out first, then the value. obj() turns the input's fields into a JSON
        // object instead of a single scalar.
        writer.name("input")
        GameReportInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String {
        return "f0a51303-51a0-4438-97ed-3e9b674a883c"
    }

    companion object
}
