package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * guid and userId are required; every other field may be absent or null.
 */
object ProfileAdapter2: Adapter<Profile> {
    private val RESPONSE_KEYS: List<String> = listOf("guid", "userId", "name", "isAccountOwner", "isKids", "isPinLocked", "primaryLanguage", "icon", "publicIdentity", "publicIdentityConfiguration", "ngpPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile {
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
        // Branch numbers follow RESPONSE_KEYS order, so reordering that list means renumbering
        // these branches. Any other selectName result ends the loop.
        while(true) {
            when(reader.selectName(RESPONSE_KEYS)) {
              0 -> guid = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> userId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> isAccountOwner = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> isKids = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              5 -> isPinLocked = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              6 -> primaryLanguage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // icon, publicIdentity and ngpPlayer share one adapter wrapping, and
              // publicIdentityConfiguration uses a different one. write must use the same wrapping
              // for each field.
              7 -> icon = Adapters.b(Adapters.d(ImageAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
              8 -> publicIdentity = Adapters.b(Adapters.d(HandleAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
              9 -> publicIdentityConfiguration = Adapters.b(Adapters.c(ConfigResultAdapter, true)).fromJson(reader, customScalarAdapters)
              10 -> ngpPlayer = Adapters.b(Adapters.d(LanguagePreferencesAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
              else -> break
            }
        }

        // If guid or userId never appeared, !! throws NullPointerException instead of building a
        // partial Profile.
        return Profile(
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
     * All eleven keys are written in RESPONSE_KEYS order, and nullable fields are written even
     * when null.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile) {
        writer.W4("guid")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.guid)
        writer.W4("userId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.W4("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.W4("isAccountOwner")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAccountOwner)
        writer.W4("isKids")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKids)
        writer.W4("isPinLocked")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinLocked)
        writer.W4("primaryLanguage")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryLanguage)
        writer.W4("icon")
        Adapters.b(Adapters.d(ImageAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.icon)
        writer.W4("publicIdentity")
        Adapters.b(Adapters.d(HandleAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.publicIdentity)
        writer.W4("publicIdentityConfiguration")
        Adapters.b(Adapters.c(ConfigResultAdapter, true)).toJson(writer, customScalarAdapters, value.publicIdentityConfiguration)
        writer.W4("ngpPlayer")
        Adapters.b(Adapters.d(LanguagePreferencesAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.ngpPlayer)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Profile
    ) {
        write(writer, customScalarAdapters, value)
    }
}
