/*
 * readString ignores its name, adapters and scalarType arguments, returns the reader's next
 * string, and throws if that is null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

abstract class JsonStringReader {
    companion object {
        fun readString(reader: JsonReader, name: String, adapters: CustomScalarAdapters, scalarType:String): String {
            return reader.nextString()!!
        }
    }
}
