package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.SuggestHandleResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object SuggestHandleResultAdapter : Adapter<SuggestHandleResult> {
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
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Throws IllegalStateException when the key is absent, because every fragment below is
        // chosen by typename.
        check(typename != null) {
            "__typename was not found"
        }

        // each fragment reads the object again when the typename matches
        reader.p()
        // This fragment is parsed only when typename matches "NGPPlayer_SuggestedHandle".
        // Otherwise it stays null and nothing is read for it.
        val suggestedHandle = if(BooleanExpressions.c(BooleanExpressions.h("NGPPlayer_SuggestedHandle"), customScalarAdapters.g(), typename)) {
            ThrottleAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        // Repeated before each fragment check so the next adapter reads the same object again, as
        // the comment above describes.
        reader.p()
        val poolExhaustedError = if(BooleanExpressions.c(BooleanExpressions.h("NGPPlayer_HandleSuggestionsPoolExhaustedError"), customScalarAdapters.g(), typename)) {
            HandleExhaustedErrorAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        reader.p()
        val throttledError = if(BooleanExpressions.c(BooleanExpressions.h("NGPPlayer_SuggestHandleThottledError"), customScalarAdapters.g(), typename)) {
            HandleThrottledErrorAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        // Each fragment that did not match stays null, and typename is kept as read.
        return SuggestHandleResult(
            typename = typename,
            suggestedHandle = suggestedHandle,
            poolExhaustedError = poolExhaustedError,
            throttledError = throttledError
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SuggestHandleResult
    ) {
        writer.W4("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        // Only non-null fragments are written, each after __typename, in the same order fromJson
        // reads them.
        if(value.suggestedHandle != null) {
            ThrottleAdapter.toJson(writer, customScalarAdapters, value.suggestedHandle)
        }
        if(value.poolExhaustedError != null) {
            HandleExhaustedErrorAdapter.toJson(writer, customScalarAdapters, value.poolExhaustedError)
        }
        if(value.throttledError != null) {
            HandleThrottledErrorAdapter.toJson(writer, customScalarAdapters, value.throttledError)
        }
    }

    const val VERSION = 8
}
