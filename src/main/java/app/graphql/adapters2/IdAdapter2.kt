/*
 * Reads and writes a PinotStartGameAction as a JSON object with a single id field, using
 * StringAdapter for the value.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter2 : Adapter<PinotStartGameAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotStartGameAction {
      var id: String? = null
      // The value is read each time selectName matches id, so if the id key repeats, the last
      // value wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        id = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // If id is missing, the variable stays null and the !! throws NullPointerException.
      return PinotStartGameAction(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotStartGameAction) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES = listOf(
      "id"
    )
  }
