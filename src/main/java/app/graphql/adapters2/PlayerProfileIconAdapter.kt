package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object PlayerProfileIconAdapter : Adapter<ProfileIcon2> {
  private val TYPENAME_FIELDS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileIcon2 {
    var typename: String? = null

    while (true) {
      when (reader.y0(TYPENAME_FIELDS)) {
        0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The loop stops at the first result other than 0, so __typename must be present by then;
    // otherwise check throws IllegalStateException with this message.
    check(typename != null) {
      "__typename was not found"
    }

    // Each inline fragment is read again from the start of the object.
    val profileIcon = reader.run {
      p()

      if (BooleanExpressions.c(BooleanExpressions.h("NGPPlayer_ProfileIcon"), customScalarAdapters.g(), typename)) {
        UrlAdapter2.fromJson(reader, customScalarAdapters)
      } else null
    }
    val profileIconUnavailableError = reader.run {
      p()
      if (BooleanExpressions.c(BooleanExpressions.h("NGPPlayer_ProfileIconUnavailableError"), customScalarAdapters.g(), typename)) {
        MessageAdapter.fromJson(reader, customScalarAdapters)
      } else null
    }

    // When typename matches neither condition, both fragments stay null and only typename is kept.
    return ProfileIcon2(
      typename = typename,
      profileIcon = profileIcon,
      profileIconUnavailableError = profileIconUnavailableError
    )
  }

  /**
   * A null fragment writes nothing. A non-null fragment is written inline, with no key of its own,
   * after __typename.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileIcon2) {
    writer.W4("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)

    value.profileIcon?.let { UrlAdapter2.write(writer, customScalarAdapters, it) }
    value.profileIconUnavailableError?.let { MessageAdapter.writeMessage(writer, customScalarAdapters, it) }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileIcon2) {
    write(writer, customScalarAdapters, value)
  }
}
