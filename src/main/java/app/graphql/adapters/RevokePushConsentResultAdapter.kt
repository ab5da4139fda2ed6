/*
 * Converts the object holding the revokePushConsent field into RevokePushConsentResult and back.
 * The nested object goes through InfosAdapter wrapped by obj(). The field is read under the JSON
 * name "revokePushConsent" but written from the Kotlin property infos, so the two names differ.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.Infos
import app.graphql.RevokePushConsentResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object RevokePushConsentResultAdapter : Adapter<RevokePushConsentResult> {
    private val RESPONSE_NAMES = listOf("revokePushConsent")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevokePushConsentResult {
        var revokePushConsent: Infos? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() here, so a JSON null for this field is not accepted.
                0 -> revokePushConsent = InfosAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when the object lacks "revokePushConsent".
        return RevokePushConsentResult(revokePushConsent!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevokePushConsentResult) {
        writer.name("revokePushConsent")
        InfosAdapter.obj().toJson(writer, customScalarAdapters, value.infos)
    }
}
