/*
 * Reads a PageData from an object by first taking its __typename and then rewinding so
 * SessionAdapter can decode the whole object as the payload. Unlike a typename switch, the payload
 * is decoded whatever the typename says. Writing mirrors this: the typename pair is followed by
 * SessionAdapter's own fields in the same object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.PageData
import app.graphql.adapters2.SessionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TypedUnionAdapter : Adapter<PageData> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PageData {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing __typename makes check throw IllegalStateException, so PageData.typename is
        // never null.
        check(typename != null) {
            "__typename was not found"
        }

        // read the object again for the fragment's fields
        reader.rewind()
        
        // This runs for every object, so SessionAdapter must accept any object this adapter
        // receives, whatever its typename.
        val payload = SessionAdapter.fromJson(reader, customScalarAdapters)
        
        return PageData(
            typename = typename,
            payload = payload
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        
        // SessionAdapter writes its fields directly after __typename, flattening the payload into
        // the same JSON object.
        SessionAdapter.toJson(writer, customScalarAdapters, value.payload)
        
    }

    const val VERSION = 8
}
