/*
 * Converts mutation result data holding one optional upiSetHandle object to and from JSON, and
 * hands that object's fields to UpiSetHandleFieldAdapter.
 */
package app.graphql.adapters

import app.graphql.UpiSetHandle
import app.graphql.UpiSetMutationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpiSetHandleAdapter : Adapter<UpiSetMutationData> {
    private val RESPONSE_NAMES = listOf("upiSetHandle")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpiSetMutationData {
        var upiSetHandle: UpiSetHandle? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before UpiSetHandleFieldAdapter reads it,
                // and nullable() maps a JSON null to null. A missing key also leaves the field
                // null.
                0 -> upiSetHandle = UpiSetHandleFieldAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters) as UpiSetHandle?
                else -> break@loop
            }
        }
        return UpiSetMutationData(upiSetHandle)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpiSetMutationData
    ) {
        writer.name("upiSetHandle")
        // The same wrapped adapter writes the field, so a null upiSetHandle is written as a JSON
        // null under the key.
        UpiSetHandleFieldAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.upiSetHandle)
    }
}
