/*
 * Decodes AchievementEntry2 by checking that __typename is present and then rereading the whole
 * object with NamedDefinitionAdapter. The fragment is read for every typename, with no
 * possible-type test. toJson writes __typename and then the fragment fields into the same object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.AchievementEntry2
import app.graphql.adapters2.NamedDefinitionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TypenameAdapter : Adapter<AchievementEntry2> {
  private val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AchievementEntry2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // discriminator values
    check(__typename != null) {
      "__typename was not found"
    }
    // Rewinding lets NamedDefinitionAdapter read the object from its start, including fields
    // skipped during the __typename scan; this requires a rewindable reader.
    reader.rewind()
    val achievement = NamedDefinitionAdapter.fromJson(reader, customScalarAdapters)
    return AchievementEntry2(
      __typename = __typename,
      achievement = achievement
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementEntry2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields follow __typename directly in the same object, with no name or nesting
    // of their own.
    NamedDefinitionAdapter.toJson(writer, customScalarAdapters, value.achievement)
  }

  const val version: Int =
    8
}
