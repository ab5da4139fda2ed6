/*
 * Reads and writes an AccountFields value made of a required owner GUID string and a required list
 * of profiles. Each profile is handled by SectionNodeAdapter as a nested JSON object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OwnerProfilesAdapter : Adapter<AccountFields> {
    private val RESPONSE_NAMES = listOf("ownerGuid", "profiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountFields {
        var ownerGuid: String? = null
        var profiles: List<SectionNode>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ownerGuid = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each element's object, so SectionNodeAdapter can rewind inside
                // it.
                1 -> profiles = SectionNodeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field was missing from the JSON, !! throws NullPointerException here, after
        // the whole object has already been read.
        return AccountFields(ownerGuid!!, profiles!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountFields) {
        writer.name("ownerGuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.ownerGuid)
        writer.name("profiles")
        SectionNodeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.profiles)
    }
}
