/*
 * Produces CurrentPlayer3 from an object that must carry __typename. It then reparses that same
 * object with FriendshipRecommendationsAdapter to fill currentPlayerDetails, which is built for
 * every typename. Serialization writes __typename followed by the details' own fields at the same
 * level, so fromJson and write agree on a flat layout.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.CurrentPlayer3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TypedWrapperAdapter2 : Adapter<CurrentPlayer3> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayer3 {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Throws IllegalStateException if the object had no __typename, so a CurrentPlayer3 never
        // holds a null type name.
        check(__typename != null) {
           "__typename was not found"
        }

        // Read the same object again for the details
        reader.rewind()
        // This adapter runs for every typename; the result is whatever
        // FriendshipRecommendationsAdapter returns from the rewound object.
        val currentPlayerDetails = FriendshipRecommendationsAdapter.fromJson(reader, customScalarAdapters)

        return CurrentPlayer3(
            __typename = __typename,
            currentPlayerDetails = currentPlayerDetails
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayer3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // currentPlayerDetails is written without a null check, matching fromJson, which always
        // sets it.
        FriendshipRecommendationsAdapter.toJson(writer, customScalarAdapters, value.currentPlayerDetails)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayer3) {
        write(writer, customScalarAdapters, value)
    }
}
