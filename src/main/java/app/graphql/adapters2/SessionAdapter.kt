/*
 * Decodes and encodes a TypedResultPayload from a JSON object of six fields, of which __typename
 * and id must be present. Plain strings use the built-in string adapters, and expires is kept as
 * an untyped value through NullableAnyAdapter. trackingInfo and sections are nested objects
 * handled by their own adapters, and toJson emits all six fields in the order of fieldNames.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SessionAdapter : Adapter<TypedResultPayload> {

    /**
     * Each name's position is the index that the when branches in fromJson test, so reordering
     * this list means renumbering those branches.
     */
    private val fieldNames = listOf(
        "__typename",
        "id",
        "sessionId",
        "expires",
        "trackingInfo",
        "sections",
    )

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedResultPayload {
        var __typename: String? = null
        var id: String? = null
        var sessionId: String? = null
        // Any? holds whatever NullableAnyAdapter produces for the JSON value, such as a string,
        // number, map or list, and leaves it to the caller to interpret.
        var expires: Any? = null
        var trackingInfo: TrackingInfo2? = null
        var sections: Sections? = null

        while (true) {
            when (jsonReader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                2 -> sessionId = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
                3 -> expires = NullableAnyAdapter.fromJson(jsonReader, customScalarAdapters)
                4 -> trackingInfo = TypedPayloadAdapter2.obj(true).nullable().fromJson(jsonReader, customScalarAdapters)
                5 -> sections = ConnectionAdapter.obj().nullable().fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename or id makes !! throw a NullPointerException, while the other four
        // fields fall back to null.
        return TypedResultPayload(
            __typename = __typename!!,
            id = id!!,
            sessionId = sessionId,
            expires = expires,
            trackingInfo = trackingInfo,
            sections = sections,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypedResultPayload
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("sessionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
        writer.name("expires")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expires)
        writer.name("trackingInfo")
        TypedPayloadAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.trackingInfo)
        writer.name("sections")
        ConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sections)
    }

}
