/*
 * Converts a Presence to and from JSON. fromJson reads the status, app and activeAt fields in
 * whatever order they arrive and builds a Presence from them. toJson writes the same three names
 * back in a fixed order. Neither method opens or closes the enclosing JSON object, so a caller has
 * to wrap this adapter with obj() first.
 */
package app.graphql.adapters2

import app.graphql.types.AppStatus
import app.graphql.adapters3.AppStatusAdapter as AppStatusResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AppStatusAdapter : Adapter<Presence> {
    private val FIELD_NAMES = listOf("status", "app", "activeAt")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Presence {
        var status: AppStatus? = null
        var app: App? = null
        var activeAt: Any? = null

        // selectName gives the index of the next field found in FIELD_NAMES, and any other result
        // ends the loop. A field that never appears stays null, so an object with none of the
        // three still yields Presence(null, null, null).
        do {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> status = AppStatusResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                // app is read as a nullable object through GameAdapter, so a JSON null gives a
                // null app instead of a failure.
                1 -> app = GameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> activeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        } while (true)

        return Presence(
            status,
            app,
            activeAt,
        )
    }

    /**
     * The nullable wrappers write a JSON null for a null status or app, so all three names are
     * always written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Presence) {
        writer.name("status");
        AppStatusResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("app");
        GameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.app)
        writer.name("activeAt");
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
    }
}
