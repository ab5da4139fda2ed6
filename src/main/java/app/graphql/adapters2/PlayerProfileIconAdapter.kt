/*
 * Decodes a polymorphic profile-icon object by first reading __typename, then rewinding and
 * re-reading the same object once for each inline fragment. A fragment is filled only when its
 * type condition accepts the typename and is null otherwise. write puts __typename first and then
 * appends the fields of whichever fragments are non-null.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object PlayerProfileIconAdapter : Adapter<ProfileIcon2> {
  private val TYPENAME_FIELDS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileIcon2 {
    var typename: String? = null

    // In this pass only __typename is selected, and any other result ends the loop.
    while (true) {
      when (reader.selectName(TYPENAME_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename is fatal: check throws IllegalStateException with this message, because
    // the fragment checks below need the typename.
    check(typename != null) {
      "__typename was not found"
    }

    // Each inline fragment is read again from the start of the object.
    val profileIcon = reader.run {
      // rewind returns the reader to the start of the object, so the fragment adapter sees every
      // field, including the ones passed over above.
      rewind()

      // For example, a typename of NGPPlayer_ProfileIcon passes this check and UrlAdapter2 reads
      // the object; any other typename leaves profileIcon null.
      if (possibleTypes("NGPPlayer_ProfileIcon").evaluate(customScalarAdapters.variables(), typename)) {
        UrlAdapter2.fromJson(reader, customScalarAdapters)
      } else null
    }
    val profileIconUnavailableError = reader.run {
      rewind()
      if (possibleTypes("NGPPlayer_ProfileIconUnavailableError").evaluate(customScalarAdapters.variables(), typename)) {
        MessageAdapter.fromJson(reader, customScalarAdapters)
      } else null
    }

    return ProfileIcon2(
      typename = typename,
      profileIcon = profileIcon,
      profileIconUnavailableError = profileIconUnavailableError
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileIcon2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // A null fragment writes nothing, so the output carries only the fields of fragments that were
    // decoded.
    value.profileIcon?.let { UrlAdapter2.toJson(writer, customScalarAdapters, it) }
    value.profileIconUnavailableError?.let { MessageAdapter.toJson(writer, customScalarAdapters, it) }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileIcon2) {
    write(writer, customScalarAdapters, value)
  }
}
