/*
 * Converts the response object that holds one player-block result between JSON and
 * AddPlayerBlockData. Both directions pass the nested object to PlayerBlockResultAdapter. fromJson
 * reads keys until it meets a name outside RESPONSE_NAMES, and toJson writes back that same single
 * key, so the field shape is kept on a round trip.
 */
package app.graphql.adapters

import app.graphql.AddPlayerBlock
import app.graphql.AddPlayerBlockData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AddPlayerBlockWrapperAdapter : Adapter<AddPlayerBlockData> {
  private val RESPONSE_NAMES: List<String> = listOf("ngpPlayerPrivacy_addPlayerBlock")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddPlayerBlockData {
    var ngpPlayerPrivacy_addPlayerBlock: AddPlayerBlock? = null
    while (true) {
      // selectName gives the position of the current key within RESPONSE_NAMES; with one entry
      // only 0 stores a value, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ngpPlayerPrivacy_addPlayerBlock =
            PlayerBlockResultAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The !! throws if the key never appeared, because AddPlayerBlockData requires a non-null
    // result.
    return AddPlayerBlockData(
      ngpPlayerPrivacy_addPlayerBlock = ngpPlayerPrivacy_addPlayerBlock!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddPlayerBlockData,
  ) {
    writer.name("ngpPlayerPrivacy_addPlayerBlock")
    PlayerBlockResultAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.ngpPlayerPrivacy_addPlayerBlock)
  }
}
