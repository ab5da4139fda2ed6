package app.graphql.adapters2

import app.graphql.types.AppStatus
import app.graphql.types.adapters.AppStatusResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AppStatusAdapter : Adapter<Presence> {
    /**
     * The list order fixes the indices 0, 1 and 2 used in fromJson.
     */
    private val FIELD_NAMES = listOf("status", "app", "activeAt")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Presence {
        var status: AppStatus? = null
        var app: App? = null
        // activeAt is held as Any?, so its type is not checked here.
        var activeAt: Any? = null

        do {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> status = Adapters.b(AppStatusResponseAdapter).fromJson(reader, customScalarAdapters)
                1 -> app = Adapters.b(Adapters.d(GameAdapter, false)).fromJson(reader, customScalarAdapters)
                2 -> activeAt = Adapters.m.fromJson(reader, customScalarAdapters)
                else -> break
            }
        } while (true)

        // No field is required, and any absent one stays null.
        return Presence(
            status,
            app,
            activeAt,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Presence) {
        // All three names are written even when the value is null; the null is passed to the
        // adapter.
        writer.W4("status");
        Adapters.b(AppStatusResponseAdapter).toJson(writer, customScalarAdapters, value.status)
        writer.W4("app");
        Adapters.b(Adapters.d(GameAdapter, false)).toJson(writer, customScalarAdapters, value.app)
        writer.W4("activeAt");
        Adapters.m.toJson(writer, customScalarAdapters, value.activeAt)
    }
}
