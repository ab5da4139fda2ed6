/*
 * Turns an UnlockAchievementInput into request fields: first the achievement names as a JSON array
 * of strings, then the idempotent key as a string. Reading is refused.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.UnlockAchievementInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

/**
 * Write-only adapter for UnlockAchievementInput; input types are never read from responses.
 */
object UnlockAchievementInputAdapter : Adapter<UnlockAchievementInput> {
    /**
     * Always throws, since this input is only ever sent and never parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockAchievementInput =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockAchievementInput) {
        // Both fields are always written, with no Optional check. StringAdapter.list() writes the
        // names in list order, so an empty list comes out as an empty array.
        writer.name("achievementNames")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.achievementNames)
        writer.name("idempotentKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
    }
}
