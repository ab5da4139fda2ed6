/*
 * Serializes a DiscoveryHomeRequest input with an optional pageCapabilities object and a required
 * path string, and reading throws. pageCapabilities is nested through BaseCapabilitiesAdapter,
 * which writes base through BaseAdapter, so a full request looks like {"pageCapabilities":
 * {"base": {...}}, "path": "..."}.
 */
package app.graphql.adapters3

import app.graphql.types.DiscoveryHomeRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.AdapterErrors

object PageCapabilitiesPathAdapter : Adapter<DiscoveryHomeRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryHomeRequest {
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoveryHomeRequest) {
        // An Absent pageCapabilities is skipped entirely, so the object then holds only path.
        if (value.pageCapabilities is Optional.Present) {
            writer.name("pageCapabilities")
            BaseCapabilitiesAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pageCapabilities)
        }
        // path is written unconditionally, after the optional field, through Apollo's non-null
        // StringAdapter.
        writer.name("path")
        StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
}
