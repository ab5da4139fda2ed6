/*
 * Converts the three-field AppStatusData to and from JSON. fromJson collects status, activeAt and
 * app in whatever order their names arrive, and leaves each one null when it is absent. toJson
 * always writes all three names in a fixed order, even when values are null, and hands nested
 * values to the adapters named in each branch.
 */
package app.graphql.adapters

import app.graphql.AppRef
import app.graphql.types.AppStatus
import app.graphql.AppStatusData
import app.graphql.adapters3.AppStatusAdapter as AppStatusValueAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AppStatusAdapter : Adapter<AppStatusData> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppStatusData {
        var status: AppStatus? = null
        var activeAt: Any? = null
        var app: AppRef? = null
        while (true) {
            // selectName matches the next name against KEYS and returns its position, so these
            // branch numbers must stay in step with the list order. Any result outside 0 to 2 ends
            // the loop.
            when (reader.selectName(KEYS)) {
                0 -> status = AppStatusValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                // activeAt is kept as Any?, read and written through NullableAnyAdapter without conversion
                // here.
                1 -> activeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads app as a nested object, and nullable() lets a JSON null become a
                // null AppRef.
                2 -> app = TypeTitleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AppStatusData(
            status = status,
            activeAt = activeAt,
            app = app
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AppStatusData) {
        writer.name("status")
        AppStatusValueAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("activeAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.activeAt)
        writer.name("app")
        TypeTitleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.app)
    }

    private val KEYS: List<String> = listOf(
        "status",
        "activeAt",
        "app",
    )
}
