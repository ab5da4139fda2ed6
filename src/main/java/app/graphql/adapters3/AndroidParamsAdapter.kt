/*
 * Writes an SdkConfigInput into GraphQL variable JSON. toJson emits only its optional
 * androidParams pair, inside an object the caller has already opened. fromJson always throws,
 * because this input type is never parsed from a response.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.SdkConfigInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AndroidParamsAdapter : Adapter<SdkConfigInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SdkConfigInput =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SdkConfigInput,
    ) {
        // An absent field writes no key at all, while Present(null) writes "androidParams": null
        // through the nullable() wrapper.
        if (value.androidParams is Optional.Present) {
            writer.name("androidParams")
            AppInfoInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.androidParams)
        }
    }
}
