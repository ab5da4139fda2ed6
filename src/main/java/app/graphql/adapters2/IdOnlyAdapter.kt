package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdOnlyAdapter : Adapter<AppAction> {
    private val FIELD_NAMES = listOf("id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppAction {
        var id: String? = null

        // Only "id" is matched; any other selectName result leaves the loop.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without id throws NullPointerException here rather than producing an
        // AppAction with null.
        return AppAction(id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppAction) {
        writer.W4("id")
        Adapters.a.toJson(writer, customScalarAdapters, value.id)
    }
}
