/*
 * Writes a SenderId as an object field named senderId, whose value is the wrapper's rawValue
 * written through StringAdapter, and the field is written on every call. Parsing throws, so this
 * adapter serves only outgoing input.
 */
package app.graphql.adapters3

import app.graphql.types.SenderId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.AdapterErrors

object SenderIdInputAdapter : Adapter<SenderId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SenderId {
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    /**
     * Because it writes a name, this adapter must run while an object is already open, unlike the
     * bare scalar adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SenderId) {
        writer.name("senderId")
        StringAdapter.toJson(writer, customScalarAdapters, value.rawValue)
    }
}
