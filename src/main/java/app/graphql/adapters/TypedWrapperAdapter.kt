/*
 * Turns a JSON object into a CurrentPlayer5 by reading __typename, rewinding, and passing the same
 * object to IdFriendshipsAdapter for the friendship fields. Writing emits __typename and then
 * IdFriendshipsAdapter's fields into one object.
 */
package app.graphql.adapters

import app.graphql.CurrentPlayer5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedWrapperAdapter: Adapter<CurrentPlayer5> {
    private val FIELD_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CurrentPlayer5 {
        var typename: String? = null
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Fails with IllegalStateException when the object carries no __typename, so
        // IdFriendshipsAdapter never runs on such input.
        check(typename != null) { "__typename was not found" }

        // the fragment fields are read again from the start of the object
        reader.rewind()
        val idFriendships = IdFriendshipsAdapter.fromJson(reader, customScalarAdapters)

        return CurrentPlayer5(
            typename = typename,
            idFriendships = idFriendships,
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayer5) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Only name/value pairs are written; the caller must already have opened the enclosing
        // JSON object and is responsible for closing it afterwards.
        IdFriendshipsAdapter.toJson(writer, customScalarAdapters, value.idFriendships)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayer5) {
        writeValue(writer, customScalarAdapters, value)
    }
}
