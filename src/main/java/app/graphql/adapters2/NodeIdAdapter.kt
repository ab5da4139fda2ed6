/*
 * Reads and writes DisplayPageAction as a JSON object with a single string field, id.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Display-page action for a given node id. */
@StabilityInferred(parameters = 0)
public object NodeIdAdapter : Adapter<DisplayPageAction> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DisplayPageAction {
    var id: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // A repeated id key overwrites the earlier value, so the last one wins.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without an id the !! throws NullPointerException, so an object lacking it is rejected rather
    // than turned into an action.
    return DisplayPageAction(
      id = id!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DisplayPageAction,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  private val fieldNames = listOf("id")

}
