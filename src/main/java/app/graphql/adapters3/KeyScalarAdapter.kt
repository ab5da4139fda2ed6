/*
 * Maps ContentType values to raw strings and back, and EntityCapabilitiesInputAdapter uses it for
 * each element of canHandleEntityKinds. Reading goes through JsonStringReader and
 * ContentType.safeValueOf, and writing emits rawValue as an unnamed value.
 */
package app.graphql.adapters3

import app.graphql.types.ContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.JsonStringReader

object KeyScalarAdapter : Adapter<ContentType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentType {
        return ContentType.safeValueOf(JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentType) {
        writer.value(value.rawValue)
    }
}
