/*
 * Reads and writes page tracking data: a required __typename and requestId, plus fragment fields
 * present only for one concrete type. fromJson first scans the two plain fields, then rewinds the
 * reader so GameIdsAdapter can read the same object again when the typename matches. toJson
 * mirrors this, appending fragment fields only when they were set.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PageTrackingInfoAdapter : Adapter<TrackingInfo3> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "requestId"
    )

    public override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
    ): TrackingInfo3 {
        var typename: String? = null
        var requestId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> requestId = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Without a typename the type condition below cannot be decided, so a missing key fails
        // here with IllegalStateException.
        check(typename != null) {
            "__typename was not found"
        }
        reader.rewind()
        // For example, typename "PinotGamesSdkPageTrackingInfo" yields fragment data, while any
        // other typename yields null and GameIdsAdapter is never called.
        val pageTrackingInfo = if (possibleTypes(
                "PinotGamesSdkPageTrackingInfo"
            ).evaluate(
                customScalarAdapters.variables(),
                typename
            )
        ) {
            GameIdsAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // A missing requestId throws NullPointerException here, only after the fragment has
        // already been read.
        return TrackingInfo3(
                typename = typename,
                requestId = requestId!!,
                pageTrackingInfo = pageTrackingInfo
        )
    }

    public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TrackingInfo3,
    ): Unit {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("requestId")
        StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
        if (value.pageTrackingInfo != null) {
            GameIdsAdapter.toJson(writer, customScalarAdapters, value.pageTrackingInfo)
        }
    }
}
