/*
 * Maps a JSON object with a required "setting" string to PrivacySuccess and back. It reads fields
 * until selectName returns something other than 0, and it writes just the one field into an object
 * the caller opens.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.PrivacySuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object SettingAdapter : Adapter<PrivacySuccess> {
    private val RESPONSE_NAMES = listOf("setting")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacySuccess {
        var setting: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter expects a non-null string, unlike the NullableStringAdapter used
                // by the description adapters.
                0 -> setting = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // setting!! throws NullPointerException when the object had no "setting" field.
        return PrivacySuccess(setting!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivacySuccess) {
        writer.name("setting")
        StringAdapter.toJson(writer, customScalarAdapters, value.setting)
    }
}
