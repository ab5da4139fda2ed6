/*
 * Converts FriendshipRecommendationsData between JSON and the object: an id string plus a list of
 * recommendation entries, each of which RecommendationReasonAdapter handles.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.FriendshipRecommendationsData
import app.graphql.RecommendationReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object FriendshipRecommendationsAdapter : Adapter<FriendshipRecommendationsData> {
    val stability: Int = 8

    /**
     * The order sets the indices that selectName returns: 0 is id and 1 is
     * friendshipRecommendations.
     */
    private val fieldNames: List<String> = listOf("id","friendshipRecommendations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRecommendationsData {
        var id: String? = null
        var friendshipRecommendations: List<RecommendationReason>? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() applies the element adapter to each array entry in order, and obj() wraps
                // each entry in an object without buffering it.
                1 -> friendshipRecommendations = RecommendationReasonAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. An empty array is accepted, but a missing id or list makes !!
        // throw NullPointerException.
        return FriendshipRecommendationsData(
                id = id!!,
                friendshipRecommendations = friendshipRecommendations!!,
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FriendshipRecommendationsData,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("friendshipRecommendations")
        // Writes the list back as a JSON array of objects, mirroring the read path.
        RecommendationReasonAdapter.obj().list().toJson(writer, customScalarAdapters, value.friendshipRecommendations)
    }
}
