/*
 * Maps a public user object, with a required "id" and an optional "publicIdentity", to
 * OnNGPPublicUser and back. The identity object goes through HandleAdapter2, wrapped by nullable()
 * so that a JSON null yields a null publicIdentity.
 */
package app.graphql.adapters

import app.graphql.HandleHolder
import app.graphql.OnNGPPublicUser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PublicIdentityResultAdapter : Adapter<OnNGPPublicUser> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnNGPPublicUser {
        var id: String? = null
        var publicIdentity: HandleHolder? = null
        while (true) {
            when (reader.selectName(JSON_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> publicIdentity =
                    HandleAdapter2.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        // id!! throws NullPointerException when "id" is missing, while a missing publicIdentity
        // simply stays null.
        return OnNGPPublicUser(
            id = id!!,
            publicIdentity = publicIdentity
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNGPPublicUser
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("publicIdentity")
        // obj() is called here without true, unlike the other nested objects in these adapters, so
        // the identity object is handed over without being buffered first.
        HandleAdapter2.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.publicIdentity
        )
    }

    /**
     * Index 0 of this list is "id" and index 1 is "publicIdentity", matching the branches in
     * fromJson.
     */
    private val JSON_NAMES = listOf("id", "publicIdentity")
}
