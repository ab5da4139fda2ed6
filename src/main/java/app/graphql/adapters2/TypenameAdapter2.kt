package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter2 : Adapter<GetUiEntitiesQuery.UIEntityNode> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUiEntitiesQuery.UIEntityNode {
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) { "__typename was not found" }

    // Rewind so the fragment adapter reads the object from its start
    reader.p()
    val uiEntity = EntityTreatmentAdapter.fromJson(reader, customScalarAdapters)
    return GetUiEntitiesQuery.UIEntityNode(
        __typename = __typename,
        uiEntity = uiEntity
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUiEntitiesQuery.UIEntityNode) {
    writer.W4("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EntityTreatmentAdapter.toJson(writer, customScalarAdapters, value.uiEntity)
  }
}
