/*
 * Converts the GameAction enum to and from JSON. fromJson reads one string token and resolves it
 * with fromRawValue, and toJson writes rawValue, so the same raw string links both directions.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.GameAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GameActionAdapter : Adapter<GameAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameAction {
        val rawValue = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return GameAction.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GameAction,
    ) {
        writer.value(value.rawValue)
    }
}
