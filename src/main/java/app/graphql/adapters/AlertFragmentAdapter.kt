package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.AlertWithFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendsDesignTokens

@StabilityInferred(parameters = 0)
object AlertFragmentAdapter : Adapter<AlertWithFields> {
    private val RESPONSE_NAMES = listOf("__typename")
    /**
     * Reads __typename first, then hands the same object to FriendsDesignTokens, which needs to
     * read it from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertWithFields {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws IllegalStateException with this message when no __typename key was seen, before
        // any rewind.
        check(typename != null) { "__typename was not found" }
        // Go back to the start of the object so the fragment adapter reads it as well
        reader.rewind()
        val alertFields: AlertFields = FriendsDesignTokens.fromJson(reader, customScalarAdapters)
        return AlertWithFields(typename, alertFields)
    }

    /**
     * Writes __typename, then lets FriendsDesignTokens add its fields into the same object. No
     * braces are written here, so the caller must open and close it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlertWithFields) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FriendsDesignTokens.toJson(writer, customScalarAdapters, value.alertFields)
    }
}
