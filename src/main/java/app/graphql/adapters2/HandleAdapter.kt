/*
 * Maps the handle field of a JSON object to and from a PublicIdentity2. The nested object goes to
 * ProfileHandleAdapter2 through Apollo's obj() and nullable() wrappers.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HandleAdapter: Adapter<PublicIdentity2> {

    private val fieldNames = listOf("handle")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicIdentity2 {
        var handle: Handle2? = null

        while (true) {
            when (jsonReader.selectName(fieldNames)) {
                // nullable() turns a JSON null into a Kotlin null; a missing key also leaves
                // handle null, because nothing assigns it.
                0 -> handle = ProfileHandleAdapter2.obj().nullable().fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        return PublicIdentity2(
            handle = handle
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PublicIdentity2
    ) {
        // The name is written before the value, as JsonWriter expects inside an object.
        writer.name("handle")
        ProfileHandleAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
    }

}
