/*
 * Wraps a single optional infos list for Infos, reading and writing it with an adapter chain built
 * on SuccessDataAdapter.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.Infos
import app.graphql.Successful
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object InfosAdapter : Adapter<Infos> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Infos {
        var infos: List<Successful?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read the chain from the outside in. The outer nullable() allows a null list,
                // list() reads a JSON array, the inner nullable() allows null elements, and obj()
                // opens each element object. For example, [null, {...}] gives a two-item list
                // whose first item is null. An absent key leaves infos null with no error.
                0 -> infos = SuccessDataAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Infos(infos)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Infos) {
        writer.name("infos")
        SuccessDataAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.infos)
    }

    private val RESPONSE_NAMES: List<String> = listOf("infos")
}
