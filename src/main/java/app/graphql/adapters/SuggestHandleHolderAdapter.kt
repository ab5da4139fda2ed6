/*
 * Converts SuggestHandleHolder to and from a JSON object whose ngpPlayer_suggestHandle key carries
 * a required nested result. That result is parsed and written by SuggestHandleResultAdapter and
 * stored on the suggestHandle property.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.SuggestHandleHolder
import app.graphql.SuggestHandleResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object SuggestHandleHolderAdapter : Adapter<SuggestHandleHolder> {
    private val FIELD_NAMES = listOf<String>(
        "ngpPlayer_suggestHandle"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleHolder {
        var ngpPlayer_suggestHandle: SuggestHandleResult? = null
        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            // Unlike the nullable holders, no nullable() is applied, so the nested object is
            // expected to be present as a JSON object.
            0 -> ngpPlayer_suggestHandle = SuggestHandleResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
            else -> {
              // suggestHandle is non-null, so the !! throws NullPointerException when the key
              // never appeared. For example, an empty object {} fails here rather than yielding a
              // holder.
              return SuggestHandleHolder(
                suggestHandle = ngpPlayer_suggestHandle!!
              )
            }
          }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SuggestHandleHolder
    ) {
        // The JSON key ngpPlayer_suggestHandle is written, not the Kotlin property name, so output
        // matches what fromJson expects.
        writer.name("ngpPlayer_suggestHandle")
        SuggestHandleResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.suggestHandle)
    }

}
