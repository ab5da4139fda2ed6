package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.Alert
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter

@StabilityInferred(parameters = 0)
object AlertWrapperAdapter : Adapter<Alert> {
    /**
     * Reads only __typename, then hands the whole object to AlertFieldsAdapter. The RESPONSE_NAMES
     * indices must match the when branches.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alert {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without __typename fails here with IllegalStateException, before the fragment
        // is read.
        check(__typename != null) { "__typename was not found" }
        // Go back over the same object so the fragment adapter can read its fields
        reader.p()
        val alertFields = AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
        val value: Alert = Alert(
            __typename = __typename,
            fields = alertFields
        )
        return value
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alert) {
        writer.W4("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields go into this same object after __typename, not under a key of their own.
        AlertFieldsAdapter.write(writer, customScalarAdapters, value.fields)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
