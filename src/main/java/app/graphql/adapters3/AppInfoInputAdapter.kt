/*
 * Serializes an AppData value as the fields of a GraphQL input object and refuses to deserialize
 * it, since the type is input-only. toJson writes each Optional field only when it is Present. It
 * writes names and values without opening or closing an object, so the caller must have begun the
 * enclosing JSON object.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.AppData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

internal object AppInfoInputAdapter : Adapter<AppData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppData {
        throw AdapterErrors.unsupportedOutput(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppData
    ) {
        // Absent leaves the key out entirely, while Present(null) writes "appVersion": null, which
        // the nullable string adapter permits.
        if (value.appVersion is Optional.Present) {
            writer.name("appVersion")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appVersion)

        }

        if (value.appVersionState is Optional.Present) {
            writer.name("appVersionState")
            // AppVersionStateAdapter is wrapped by nullable(), so Present(null) becomes JSON null
            // instead of reaching that adapter.
            AppVersionStateAdapter.nullable().present().toJson(writer, customScalarAdapters, value.appVersionState)

        }

        if (value.osVersion is Optional.Present) {
            writer.name("osVersion")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.osVersion)

        }

        if (value.sdkVersion is Optional.Present) {
            writer.name("sdkVersion")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sdkVersion)

        }

    }

}
