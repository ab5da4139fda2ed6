/*
 * Maps PlayerName to and from a JSON object with one nullable string under the key "value". The
 * local variable playerName is what fills PlayerName.value, and decoding returns once selectName
 * reports no further matched key.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.PlayerName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters=0)
object StringValueAdapter2 : Adapter<PlayerName> {
        private val FIELD_NAMES = listOf<String>(
                "value"
        )
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerName {
                var playerName: String? = null
                while (true) {
                        when (reader.selectName(FIELD_NAMES)) {
                                // NullableStringAdapter returns null for a JSON null. A missing
                                // "value" key also leaves playerName null, so both cases give
                                // PlayerName(value = null).
                                0 -> playerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> {
                                        // Reached on the first selectName result other than 0,
                                        // which ends the object. Later duplicates of "value" are
                                        // never seen after this point.
                                        return PlayerName(
                                                value = playerName
                                        )
                                }
                        }
                }
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: PlayerName
        ) {
                writer.name("value")
                // The key is written even when the name is null, producing an explicit JSON null.
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

}
