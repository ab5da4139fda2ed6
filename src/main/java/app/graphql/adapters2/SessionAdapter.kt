package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Builds a TypedResultPayload from six fields. Only __typename and id are required; the other four
 * stay null when absent.
 */
object SessionAdapter : Adapter<TypedResultPayload> {

    /**
     * This order sets the branch indexes below, from 0 for __typename to 5 for sections. Add new
     * names at the end or renumber the branches.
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
        // expires is held as Any?, so its value passes through without a fixed Kotlin type.
        var expires: Any? = null
        var trackingInfo: TrackingInfo2? = null
        var sections: Sections? = null

        while (true) {
            when (jsonReader.selectName(fieldNames)) {
                0 -> __typename = Adapters.a.fromJson(jsonReader, customScalarAdapters)
                1 -> id = Adapters.a.fromJson(jsonReader, customScalarAdapters)
                2 -> sessionId = Adapters.i.fromJson(jsonReader, customScalarAdapters)
                3 -> expires = Adapters.m.fromJson(jsonReader, customScalarAdapters)
                4 -> trackingInfo = Adapters.b(Adapters.c(TypedPayloadAdapter2, true)).fromJson(jsonReader, customScalarAdapters)
                5 -> sections = Adapters.b(Adapters.d(ConnectionAdapter, false, 1, null)).fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // Either `!!` throws NullPointerException if the object lacked __typename or id.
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
        // Fields are written in fieldNames order, each name followed by its value.
        writer.W4("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
        writer.W4("id")
        Adapters.a.toJson(writer, customScalarAdapters, value.id)
        writer.W4("sessionId")
        Adapters.i.toJson(writer, customScalarAdapters, value.sessionId)
        writer.W4("expires")
        Adapters.m.toJson(writer, customScalarAdapters, value.expires)
        writer.W4("trackingInfo")
        Adapters.b(Adapters.c(TypedPayloadAdapter2, true)).toJson(writer, customScalarAdapters, value.trackingInfo)
        writer.W4("sections")
        Adapters.b(Adapters.d(ConnectionAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.sections)
    }

}
