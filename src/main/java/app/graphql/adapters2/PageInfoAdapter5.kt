/*
 * Converts forward pagination info between JSON and ForwardPageInfo. It reads hasNextPage and
 * endCursor in any order and writes them back in that fixed order.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter5 : Adapter<ForwardPageInfo> {

    private val RESPONSE_NAMES = listOf("hasNextPage", "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForwardPageInfo {
        var hasNextPage: Boolean? = null
        var endCursor: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter is not wrapped in nullable(), so hasNextPage must be a real
                // boolean. endCursor may be null.
                0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, {"hasNextPage": false, "endCursor": null} gives ForwardPageInfo(false,
        // null). Omitting hasNextPage makes !! throw NullPointerException.
        return ForwardPageInfo(
            hasNextPage = hasNextPage!!,
            endCursor = endCursor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForwardPageInfo) {
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
}
