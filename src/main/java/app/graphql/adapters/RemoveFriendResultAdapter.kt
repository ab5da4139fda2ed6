/*
 * Reads a friend-removal result object that may be one of three types. __typename is read first.
 * For each candidate type, the reader is rewound and that type's fields are parsed only if the
 * typename matches. toJson writes __typename and then every fragment that is present, in the same
 * order as reading.
 */
package app.graphql.adapters

import app.graphql.RemoveFriendResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveFriendResultAdapter : Adapter<RemoveFriendResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendResult {
        var typename: String? = null
        // Only __typename is taken in this pass; the fragment adapters read the rest after
        // rewinding.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The typename is required because each branch below depends on it.
        if (typename == null) {
            throw IllegalStateException("__typename was not found".toString().toString())
        }
        // Each conditional fragment read has its own reader.rewind() call before it. A new branch needs
        // one in the same position.
        reader.rewind()
        // Each check names one distinct type, so one typename matches at most one branch. For
        // example, "NGPFriendship_FriendshipNotFoundError" fills only descriptionData and leaves
        // the other two null.
        val playerIdData = if (possibleTypes("NGPFriendship_RemoveFriendSuccess").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
            PlayerIdAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        reader.rewind()
        val descriptionData = if (possibleTypes("NGPFriendship_FriendshipNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
            DescriptionAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        reader.rewind()
        val removeFriendError = if (possibleTypes("NGPFriendship_RemoveFriendError").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
            SecondaryDescriptionAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // The constructor takes its arguments in the same order as the branches above.
        return RemoveFriendResult(typename, playerIdData, descriptionData, removeFriendError)
    }

    /**
     * Any fragment that is null is skipped, so only the matched type's fields follow __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriendResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val playerIdData = value.playerIdData
        if (playerIdData != null) {
            PlayerIdAdapter.writeData(writer, customScalarAdapters, playerIdData)
        }
        val descriptionData = value.descriptionData
        if (descriptionData != null) {
            DescriptionAdapter.toJson(writer, customScalarAdapters, descriptionData)
        }
        val removeFriendError = value.removeFriendError
        if (removeFriendError != null) {
            SecondaryDescriptionAdapter.toJson(writer, customScalarAdapters, removeFriendError)
        }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
