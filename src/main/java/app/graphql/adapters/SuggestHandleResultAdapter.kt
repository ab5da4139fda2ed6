/*
 * Decodes a polymorphic result by first reading only __typename, then rewinding and letting each
 * matching fragment adapter read the same object. Each of the three fragment slots is filled only
 * when possibleTypes accepts the typename, so the remaining slots stay null. Because every check
 * names a different single type, at most one fragment is populated per response. toJson writes the
 * typename and then inlines the fields of each non-null fragment into the same object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.SuggestHandleResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object SuggestHandleResultAdapter : Adapter<SuggestHandleResult> {
    /**
     * Only __typename is listed, so the first pass skips every other key and just finds the
     * discriminator.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SuggestHandleResult {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If the object has no __typename, check throws IllegalStateException before any fragment
        // is attempted.
        check(typename != null) {
            "__typename was not found"
        }

        // each fragment reads the object again when the typename matches
        reader.rewind()
        // For example, typename "NGPPlayer_SuggestedHandle" fills suggestedHandle through
        // ThrottleAdapter and leaves the other two null. A typename matching none of the three
        // still returns a result with only __typename set.
        val suggestedHandle = if(possibleTypes("NGPPlayer_SuggestedHandle").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
            ThrottleAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        // Without this rewind, HandleExhaustedErrorAdapter would start after whatever the previous
        // fragment adapter had already consumed.
        reader.rewind()
        val poolExhaustedError = if(possibleTypes("NGPPlayer_HandleSuggestionsPoolExhaustedError").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
            HandleExhaustedErrorAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        reader.rewind()
        val throttledError = if(possibleTypes("NGPPlayer_SuggestHandleThottledError").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
            MessageAdapter2.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return SuggestHandleResult(
            __typename = typename,
            onNGPPlayer_SuggestedHandle = suggestedHandle,
            onNGPPlayer_HandleSuggestionsPoolExhaustedError = poolExhaustedError,
            onNGPPlayer_SuggestHandleThottledError = throttledError
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SuggestHandleResult
    ) {
        // Fragment fields go directly into this object with no key per fragment, so the reader
        // distinguishes them only by __typename.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if(value.onNGPPlayer_SuggestedHandle != null) {
            ThrottleAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayer_SuggestedHandle)
        }
        if(value.onNGPPlayer_HandleSuggestionsPoolExhaustedError != null) {
            HandleExhaustedErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPPlayer_HandleSuggestionsPoolExhaustedError)
        }
        if(value.onNGPPlayer_SuggestHandleThottledError != null) {
            MessageAdapter2.toJson(writer, customScalarAdapters, value.onNGPPlayer_SuggestHandleThottledError)
        }
    }

    const val VERSION = 8
}
