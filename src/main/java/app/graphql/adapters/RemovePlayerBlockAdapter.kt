/*
 * Reads the result of the ngpPlayerPrivacy_removePlayerBlock field into RemovePlayerBlockData and
 * writes it back under the same key. The nested object is handed to PlayerBlockRemovalAdapter.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.PlayerBlockRemoveResult
import app.graphql.RemovePlayerBlockData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object RemovePlayerBlockAdapter : Adapter<RemovePlayerBlockData> {
    private val FIELD_NAMES = listOf("ngpPlayerPrivacy_removePlayerBlock")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockData {
        var removePlayerBlock: PlayerBlockRemoveResult? = null
        while (true) {
            val __name = reader.selectName(FIELD_NAMES)
            when (__name) {
                // obj(true) reads the nested object into a buffer before passing it on, so the
                // wrapped adapter can rewind within it. There is no nullable() wrapper, so a JSON
                // null here does not come back as null.
                0 -> removePlayerBlock = PlayerBlockRemovalAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is required, and if it is absent, !! throws NullPointerException.
        val `ngpPlayerPrivacy_removePlayerBlock`
         = removePlayerBlock!!
        return RemovePlayerBlockData(
            removePlayerBlock = `ngpPlayerPrivacy_removePlayerBlock`
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockData) {
            writer.name("ngpPlayerPrivacy_removePlayerBlock")
        PlayerBlockRemovalAdapter.obj(true).toJson(writer, customScalarAdapters, value.removePlayerBlock)
    }
}
