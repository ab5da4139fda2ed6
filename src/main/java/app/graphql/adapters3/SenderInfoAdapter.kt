/*
 * Writes a SenderInfo input as one senderId string field, written on every call. This is the same
 * key SenderIdInputAdapter writes, but the value comes from the senderId property instead of
 * rawValue. fromJson throws, so the type is never parsed.
 */
package app.graphql.adapters3

import app.graphql.types.SenderInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.AdapterErrors

object SenderInfoAdapter : Adapter<SenderInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SenderInfo {
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SenderInfo) {
        writer.name("senderId")
        StringAdapter.toJson(writer, customScalarAdapters, value.senderId)
    }
}
