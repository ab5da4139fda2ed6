/*
 * Converts the response holding ngpLeaderboard to and from NgpLeaderboardData, handing the nested
 * object to LeaderboardTypenameAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.LeaderboardField
import app.graphql.NgpLeaderboardData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LeaderboardQueryAdapter : Adapter<NgpLeaderboardData> {
  private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardData {
    var ngpLeaderboard: LeaderboardField? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so the inner adapter can rewind over it, and
        // nullable() turns a JSON null into null.
        0 -> ngpLeaderboard = LeaderboardTypenameAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Nothing here uses !!, so an absent ngpLeaderboard key also gives null instead of an error.
    return NgpLeaderboardData(
      ngpLeaderboard = ngpLeaderboard
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpLeaderboardData,
  ) {
    // The key is always written, as JSON null when the value is null.
    writer.name("ngpLeaderboard")
    LeaderboardTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.ngpLeaderboard)
  }
}
