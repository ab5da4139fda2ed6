/*
 * Maps a JSON object with a single required requestId string to a Payload and back, using
 * StringAdapter in both directions.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RequestIdAdapter : Adapter<Payload> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "requestId"
    )

    public override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Payload {
        var requestId: String? = null

        // Reads until selectName returns anything but 0; if requestId appears twice, the later
        // value overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> requestId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // requestId is mandatory: if the key never appeared, !! throws NullPointerException
        // instead of building a Payload with a null id.
        return Payload(
            requestId = requestId!!)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Payload,
    ): Unit {
        writer.name("requestId")
        StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    }
}
