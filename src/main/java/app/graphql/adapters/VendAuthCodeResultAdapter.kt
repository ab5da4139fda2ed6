/*
 * Converts the object holding "ngpVendPlayerAuthorizationCode" into VendPlayerAuthorizationData
 * and back. The nested result is delegated to PlayerAuthorizationCodeResultAdapter through a
 * buffered obj(true) wrapper.
 */
package app.graphql.adapters

import app.graphql.PlayerAuthorizationCodeResult
import app.graphql.VendPlayerAuthorizationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object VendAuthCodeResultAdapter : Adapter<VendPlayerAuthorizationData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VendPlayerAuthorizationData {
        // The local name lacks the "ngp" prefix that both the JSON field and the data class
        // property carry.
        var vendPlayerAuthorizationCode: PlayerAuthorizationCodeResult? = null
        while (true) {
            when (reader.selectName(JSON_NAMES)) {
                0 -> vendPlayerAuthorizationCode =
                    PlayerAuthorizationCodeResultAdapter.obj(true).fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        // The !! makes the field required: an absent field throws NullPointerException rather than
        // producing data without a code.
        return VendPlayerAuthorizationData(
            ngpVendPlayerAuthorizationCode = vendPlayerAuthorizationCode!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VendPlayerAuthorizationData
    ) {
        writer.name("ngpVendPlayerAuthorizationCode")
        // No nullable() wrapper is applied, so this path expects a non-null value, matching the
        // required field on read.
        PlayerAuthorizationCodeResultAdapter.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.ngpVendPlayerAuthorizationCode
        )
    }

    private val JSON_NAMES = listOf("ngpVendPlayerAuthorizationCode")
}
