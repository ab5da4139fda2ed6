/*
 * Maps a LoginFailure object with three fields: cause is an enum read from its raw string, message
 * is an optional nested object parsed by ValueAdapter10, and __typename is a required string.
 * writeValue mirrors fromJson field for field, in RESPONSE_NAMES order.
 */
package app.graphql.adapters

import app.graphql.ErrorMessage
import app.graphql.LoginFailure
import app.graphql.types.EnumTypeValuesB
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ErrorInfoAdapter : Adapter<LoginFailure> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginFailure {
      var cause: EnumTypeValuesB? = null
      var message: ErrorMessage? = null
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // cause is read with nextString() directly rather than through an adapter, and the !!
            // throws if cause is JSON null. The string is then turned into EnumTypeValuesB by
            // safeValueOf.
            val rawValue = reader.nextString()!!
            cause = EnumTypeValuesB.safeValueOf(rawValue)
          } 
          1 -> message = ValueAdapter10.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // cause and __typename must both have been seen, or the !! throws; message may stay null.
      return LoginFailure(
        cause = cause!!,
        message = message,
        __typename = typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginFailure) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginFailure) {
      writer.name("cause")
      // The enum is written back as its rawValue string, which is the same form fromJson reads.
      writer.value(value.cause.rawValue)
      writer.name("message")
          ValueAdapter10.obj().nullable().toJson(writer, customScalarAdapters, value.message)
      writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "cause",
      "message",
      "__typename"
    )

  }
