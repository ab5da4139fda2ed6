/*
 * Serializes GameEntries, which holds a required name string and an optional topEntries object
 * handled by FragmentWrapperAdapter. Reading fills the two fields by their index in
 * RESPONSE_NAMES, and writing emits them in that same order.
 */
package app.graphql.adapters

import app.graphql.FragmentWrapper
import app.graphql.GameEntries
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GameEntriesAdapter : Adapter<GameEntries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameEntries {
      var name: String? = null
      var topEntries: FragmentWrapper? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // topEntries uses obj(true), the buffered form of obj(), so the nested object is held in
          // memory before FragmentWrapperAdapter reads it. writeValue uses the same wrapper.
          1 -> topEntries = FragmentWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing name makes the !! throw, while a missing or null topEntries simply stays null.
      return GameEntries(
        name = name!!,
        topEntries = topEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameEntries) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameEntries) {
      writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("topEntries")
          FragmentWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.topEntries)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "topEntries"
    )

  }
