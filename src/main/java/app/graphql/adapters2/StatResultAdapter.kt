/*
 * Decodes a StatResult by reading __typename first, then using it to decide which of three
 * fragment adapters apply, each reading the same object again from its start. The reader must
 * support rewind, because the object is rescanned up to three more times. toJson writes __typename
 * followed by the fields of whichever fragments are present, all into one object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object StatResultAdapter : Adapter<StatResult> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatResult {
        var __typename: String? = null
        reader@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException with this message, since no fragment
        // can be chosen without it.
        val typename = checkNotNull(__typename) { "__typename was not found" }

        // Rewinding before each fragment read lets every adapter start at the first key, because
        // the __typename loop has already moved the reader on.
        reader.rewind()
        // evaluate is true when typename matches the listed type; e.g. typename
        // NGPStat_StatValueSuccess fills statValue and leaves both error fields null.
        val statValue =
            if (possibleTypes("NGPStat_StatValueSuccess").evaluate(customScalarAdapters.variables(), typename)) {
                StatValueAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        reader.rewind()
        val unknownStatDefinitionError =
            if (possibleTypes("NGPStat_UnknownStatDefinitionError").evaluate(customScalarAdapters.variables(), typename)) {
                TypenameOnlyAdapter3.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        reader.rewind()
        val statValueNotFoundError =
            if (possibleTypes("NGPStat_StatValueNotFoundError").evaluate(customScalarAdapters.variables(), typename)) {
                TypenameAdapter3.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        return StatResult(
            __typename = typename,
            statValue = statValue,
            unknownStatDefinitionError = unknownStatDefinitionError,
            statValueNotFoundError = statValueNotFoundError,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatResult,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written straight into the current object with no key of their own,
        // so they sit beside __typename.
        value.statValue?.let {
            StatValueAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.unknownStatDefinitionError?.let {
            TypenameOnlyAdapter3.toJson(writer, customScalarAdapters, it)
        }
        value.statValueNotFoundError?.let {
            TypenameAdapter3.toJson(writer, customScalarAdapters, it)
        }
    }
}
