/*
 * Converts NgpCurrentPlayerData to and from a JSON object with a single key, ngpCurrentPlayer, and
 * hands the nested player object to TypedWrapperAdapter2. fromJson collects that one field and
 * builds the result once selectName stops matching, so a missing key leaves the player null.
 * toJson writes the key every time, even when the value is null.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.CurrentPlayer3
import app.graphql.NgpCurrentPlayerData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object CurrentPlayerHolderAdapter : Adapter<NgpCurrentPlayerData> {
    private val FIELD_NAMES = listOf<String>(
        "ngpCurrentPlayer"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCurrentPlayerData {
        var ngpCurrentPlayer: CurrentPlayer3? = null
        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            // obj(true) reads the nested value as a buffered JSON object, and nullable() lets a
            // JSON null come back as null instead of reaching TypedWrapperAdapter2.
            0 -> ngpCurrentPlayer = TypedWrapperAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> {
              // Any selectName result other than 0 means there are no more matched keys, so the
              // data is built from whatever was collected so far.
              return NgpCurrentPlayerData(
                ngpCurrentPlayer = ngpCurrentPlayer
              )
            }
          }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NgpCurrentPlayerData
    ) {
        writer.name("ngpCurrentPlayer")
        TypedWrapperAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
    }

}
