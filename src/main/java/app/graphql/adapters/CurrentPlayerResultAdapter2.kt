/*
 * Reads and writes CurrentPlayerData2, whose only field, ngpCurrentPlayer, is a nested object
 * delegated to PrivacyPayloadAdapter. The obj() wrapper enters and leaves that nested object, and
 * nullable() lets the field be JSON null.
 */
package app.graphql.adapters

import app.graphql.CurrentPlayer4
import app.graphql.CurrentPlayerData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CurrentPlayerResultAdapter2 : Adapter<CurrentPlayerData2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerData2 {
      var ngpCurrentPlayer: CurrentPlayer4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpCurrentPlayer = PrivacyPayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so ngpCurrentPlayer is null both when the JSON value is null and when
      // the name never appears.
      return CurrentPlayerData2(
        ngpCurrentPlayer = ngpCurrentPlayer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerData2) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerData2) {
      writer.name("ngpCurrentPlayer")
          // A null ngpCurrentPlayer is written as JSON null through the same nullable() wrapper
          // used for reading.
          PrivacyPayloadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "ngpCurrentPlayer"
    )

  }
