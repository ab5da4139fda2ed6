/*
 * Maps NgpFeatureEntitlements to and from a JSON object with one entitlements field, a nullable
 * array whose elements NamespaceConfigAdapter handles. Reading and writing wrap that element
 * adapter the same way, and in the same order, which keeps the two directions symmetric: obj() for
 * each nested object, list() for the array and nullable() to accept JSON null.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.NgpEntitlement
import app.graphql.NgpFeatureEntitlements
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object EntitlementsAdapter : Adapter<NgpFeatureEntitlements> {
    private val RESPONSE_NAMES: List<String> = listOf("entitlements")

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFeatureEntitlements {
        var entitlements: List<NgpEntitlement>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null gives a null list rather than an empty one. A missing field also
                // leaves it null.
                0 -> entitlements = NamespaceConfigAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return NgpFeatureEntitlements(
            entitlements = entitlements
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFeatureEntitlements) {
        writer.name("entitlements")
        // A null list is written as JSON null; the key is still emitted.
        NamespaceConfigAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.entitlements)

    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFeatureEntitlements) {
        write(writer, customScalarAdapters, value)
    }
}
