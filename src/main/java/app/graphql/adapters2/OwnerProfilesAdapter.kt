package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OwnerProfilesAdapter : Adapter<AccountFields> {
    /**
     * List position is the branch number in fromJson; both lists must change together.
     */
    private val RESPONSE_NAMES = listOf("ownerGuid", "profiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountFields {
        var ownerGuid: String? = null
        var profiles: List<Any>? = null
        while (true) {
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> ownerGuid = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> profiles = Adapters.a(Adapters.c(SectionNodeAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: a missing key throws NullPointerException here.
        return AccountFields(ownerGuid!!, profiles!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountFields) {
        writer.W4("ownerGuid")
        Adapters.a.toJson(writer, customScalarAdapters, value.ownerGuid)
        writer.W4("profiles")
        // Profiles are always written, after ownerGuid.
        Adapters.a(Adapters.c(SectionNodeAdapter, true)).toJson(writer, customScalarAdapters, value.profiles)
    }
}
