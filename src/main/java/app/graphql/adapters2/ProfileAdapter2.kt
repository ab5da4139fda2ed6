/*
 * Turns a profile object into ProfileFields and back. fromJson collects eleven fields in whatever
 * order they arrive, keyed by their index in RESPONSE_KEYS, then builds the result; guid and
 * userId are required while the others may be null or absent. Nested objects go to ImageAdapter,
 * HandleAdapter, ConfigResultAdapter and LanguagePreferencesAdapter, each wrapped with obj() and
 * nullable(). write emits all eleven fields in RESPONSE_KEYS order.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileAdapter2: Adapter<ProfileFields> {
    /**
     * The position of each name is the index the when block below matches, so reordering or
     * inserting a name here must be mirrored there; for example "isKids" is index 4.
     */
    private val RESPONSE_KEYS: List<String> = listOf("guid", "userId", "name", "isAccountOwner", "isKids", "isPinLocked", "primaryLanguage", "icon", "publicIdentity", "publicIdentityConfiguration", "ngpPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFields {
        var guid: String? = null
        var userId: String? = null
        var name: String? = null
        var isAccountOwner: Boolean? = null
        var isKids: Boolean? = null
        var isPinLocked: Boolean? = null
        var primaryLanguage: String? = null
        var icon: Icon? = null
        var publicIdentity: PublicIdentity2? = null
        var publicIdentityConfiguration: PublicIdentityConfiguration? = null
        var ngpPlayer: NgpPlayer? = null
        // Each pass reads one known field; a repeated field overwrites the earlier value, and the
        // loop stops once selectName returns an index outside 0 to 10.
        while(true) {
            when(reader.selectName(RESPONSE_KEYS)) {
              0 -> guid = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> isAccountOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> isKids = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              5 -> isPinLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              6 -> primaryLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              7 -> icon = ImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              8 -> publicIdentity = HandleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              // Only this nested object is wrapped with obj(true), which buffers it so the adapter
              // reading it can rewind inside it; the other three use unbuffered obj().
              9 -> publicIdentityConfiguration = ConfigResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
              10 -> ngpPlayer = LanguagePreferencesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
        }

        // The !! checks throw NullPointerException when guid or userId was absent, for example in
        // a response holding only name; the other nine fields pass through as null.
        return ProfileFields(
            guid = guid!!,
            userId = userId!!,
            name = name,
            isAccountOwner = isAccountOwner,
            isKids = isKids,
            isPinLocked = isPinLocked,
            primaryLanguage = primaryLanguage,
            icon = icon,
            publicIdentity = publicIdentity,
            publicIdentityConfiguration = publicIdentityConfiguration,
            ngpPlayer = ngpPlayer
        )
    }

    /**
     * Every field name is written, including nullable ones whose value is null, so the output
     * always carries all eleven keys.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFields) {
        writer.name("guid")
        StringAdapter.toJson(writer, customScalarAdapters, value.guid)
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("isAccountOwner")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAccountOwner)
        writer.name("isKids")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKids)
        writer.name("isPinLocked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinLocked)
        writer.name("primaryLanguage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLanguage)
        writer.name("icon")
        ImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.icon)
        writer.name("publicIdentity")
        HandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.publicIdentity)
        writer.name("publicIdentityConfiguration")
        ConfigResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.publicIdentityConfiguration)
        writer.name("ngpPlayer")
        LanguagePreferencesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpPlayer)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProfileFields
    ) {
        write(writer, customScalarAdapters, value)
    }
}
