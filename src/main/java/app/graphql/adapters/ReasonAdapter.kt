/*
 * Maps a logout-failure object with a required __typename and a required reason string; here
 * __typename is an ordinary field and not a fragment switch.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.OnNgpLogoutFailure
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
data object ReasonAdapter : Adapter<OnNgpLogoutFailure> {
  private val FIELD_NAMES = listOf("__typename", "reason")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpLogoutFailure {
    var typename: String? = null
    var reason: String? = null
    // Fields may arrive in any order. selectName returns the index of each matching name, and the
    // loop ends on any other result.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so a response missing either one throws NullPointerException from
    // !! rather than producing a partial object.
    return OnNgpLogoutFailure(
      __typename = typename!!,
      reason = reason!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpLogoutFailure) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
