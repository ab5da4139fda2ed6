/*
 * Reads and writes an Alert as a __typename string plus the fields that FriendsDesignTokens
 * handles, all in the same JSON object. Reading takes two passes over one object: the first finds
 * __typename, then a rewind lets FriendsDesignTokens read from the object's start. Writing emits
 * __typename and then lets FriendsDesignTokens add its own names to the same open object. No
 * object is begun or ended here.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.Alert
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendsDesignTokens

@StabilityInferred(parameters = 0)
object AlertWrapperAdapter : Adapter<Alert> {
    /**
     * Reads only __typename, then hands the whole object to FriendsDesignTokens. The RESPONSE_NAMES
     * indices must match the when branches.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alert {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename fails here with IllegalStateException before any fragment parsing
        // starts. The check also smart-casts __typename to non-null for the Alert constructor
        // below.
        check(__typename != null) { "__typename was not found" }
        // Go back over the same object so the fragment adapter can read its fields
        reader.rewind()
        val alertFields = FriendsDesignTokens.fromJson(reader, customScalarAdapters)
        val value: Alert = Alert(
            __typename = __typename,
            alertFields = alertFields
        )
        return value
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Alert) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FriendsDesignTokens.toJson(writer, customScalarAdapters, value.alertFields)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
