/*
 * Parses a query's data object whose one field, "ngpAchievements", is a required list of objects
 * decoded element by element by TypenameAdapter.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.Achievement
import app.graphql.AchievementsQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object NgpAchievementsAdapter : Adapter<AchievementsQueryData> {
  private val RESPONSE_NAMES: List<String> = listOf("ngpAchievements")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AchievementsQueryData {
    var ngpAchievements: List<Achievement>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array and applies the buffered obj(true) adapter to each element; an
        // empty array yields an empty list.
        0 -> ngpAchievements =
            TypenameAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "ngpAchievements" never appeared, the !! throws NullPointerException.
    return AchievementsQueryData(
      ngpAchievements = ngpAchievements!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementsQueryData,
  ) {
    writer.name("ngpAchievements")
    // Each element is written through the same obj(true) adapter, so output order follows the
    // list.
    TypenameAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.ngpAchievements)
  }
}
