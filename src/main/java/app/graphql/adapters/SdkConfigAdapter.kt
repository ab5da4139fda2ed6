/*
 * Wraps the one required ngpSdkConfig object into SdkConfigResult and unwraps it again. The JSON
 * key ngpSdkConfig is stored in the sdkConfig property. The nested object is read and written by
 * AppConfigAdapter2 through an unbuffered obj() wrapper.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.SdkConfig
import app.graphql.SdkConfigResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object SdkConfigAdapter : Adapter<SdkConfigResult> {
    private val RESPONSE_NAMES = listOf(
        "ngpSdkConfig"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SdkConfigResult {
        var sdkConfig: SdkConfig? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() wrapper here, so the value must be a JSON object:
                // ObjectAdapter begins an object before delegating.
                0 -> sdkConfig = app.graphql.adapters.AppConfigAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If the key never appears, sdkConfig!! throws, so every successful decode carries a
        // config.
        return SdkConfigResult(
            sdkConfig = sdkConfig!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SdkConfigResult
    ) {
        writer.name("ngpSdkConfig")
        app.graphql.adapters.AppConfigAdapter2.obj().toJson(writer, customScalarAdapters, value.sdkConfig)

    }

    const val VERSION = 8
}
