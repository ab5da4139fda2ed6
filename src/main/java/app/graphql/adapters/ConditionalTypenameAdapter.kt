/*
 * Builds a PreferredLanguage by reading __typename first. Then, for each of two result types, it
 * rewinds and parses the whole object again with a fragment adapter, but only when the typename
 * matches that type. Both fragment fields stay null when neither type matches. toJson writes
 * __typename followed by the fields of whichever fragments are present.
 */
package app.graphql.adapters

import app.graphql.PreferredLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ConditionalTypenameAdapter : Adapter<PreferredLanguage> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredLanguage {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException with this message, since both type
        // checks below depend on it.
        checkNotNull(__typename) {
            "__typename was not found"
        }
        // rewind() takes the reader back to the start of the current object, which the fragment
        // adapter must read from the beginning. This needs a replayable reader, such as the
        // buffered one that obj(true) supplies.
        reader.rewind()
        // For example, with __typename NGPPlayer_ResetPreferredLanguageError this check is false,
        // so _preferredLanguageResetSuccess stays null and only _description2 is filled.
        val _preferredLanguageResetSuccess = if (possibleTypes("NGPPlayer_ResetPreferredLanguageSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
          PreferredLanguageAdapter.fromJson(reader, customScalarAdapters)
        } else {
          null
        }
        // reader.rewind() runs before the second check whether or not the first fragment was read.
        reader.rewind()
        val _description2 = if (possibleTypes("NGPPlayer_ResetPreferredLanguageError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
          DescriptionAdapter6.fromJson(reader, customScalarAdapters)
        } else {
          null
        }
        return PreferredLanguage(
            __typename = __typename,
            preferredLanguageResetSuccess = _preferredLanguageResetSuccess,
            description2 = _description2
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PreferredLanguage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.preferredLanguageResetSuccess != null) {
          PreferredLanguageAdapter.toJson(writer, customScalarAdapters, value.preferredLanguageResetSuccess)
        }
        if (value.description2 != null) {
          DescriptionAdapter6.toJson(writer, customScalarAdapters, value.description2)
        }
    }

    private val KEYS: List<String> = listOf(
        "__typename",
    )
}
