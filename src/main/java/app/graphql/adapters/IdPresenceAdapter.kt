/*
 * Converts a JSON player object holding a required id and an optional nested presence into
 * OnNgpPlayer3 and back.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.AppStatusData
import app.graphql.OnNgpPlayer3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object IdPresenceAdapter : Adapter<OnNgpPlayer3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpPlayer3 {
        var id: String? = null
        var presence: AppStatusData? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null for presence into null. Otherwise obj() opens the
                // nested object and AppStatusAdapter reads its fields. Both an absent key and an
                // explicit null end as a null presence.
                1 -> presence = AppStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is enforced: if it never appeared, the !! throws NullPointerException.
        val value: OnNgpPlayer3 = OnNgpPlayer3(
            id = id!!,
            presence = presence
        )
        return value
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpPlayer3) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("presence")
        AppStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presence)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "presence")
}
