/*
 * Converts the data object holding "ngpCreateGamingWebSocketAccessToken" into
 * NgpCreateGamingWebSocketAccessTokenData and back. The nested object is read and written by
 * CreateGamingWebSocketAccessTokenResultAdapter through obj(true), which buffers it so that
 * adapter can rewind within it. No nullable() wrapper is applied, so this path does not turn a
 * JSON null into a null value.
 */
package app.graphql.adapters

import app.graphql.CreateGamingWebSocketAccessTokenResult
import app.graphql.NgpCreateGamingWebSocketAccessTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GamingTokenResultAdapter : Adapter<NgpCreateGamingWebSocketAccessTokenData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NgpCreateGamingWebSocketAccessTokenData {
        var ngpCreateGamingWebSocketAccessToken: CreateGamingWebSocketAccessTokenResult? = null
        while (true) {
            // Only index 0 is handled, so the variable stays null if the name never appears.
            when (reader.selectName(JSON_NAMES)) {
                0 -> ngpCreateGamingWebSocketAccessToken =
                    CreateGamingWebSocketAccessTokenResultAdapter.obj(true).fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        // The !! makes the token result required: a missing field throws NullPointerException here
        // instead of building a partial value.
        return NgpCreateGamingWebSocketAccessTokenData(
            ngpCreateGamingWebSocketAccessToken = ngpCreateGamingWebSocketAccessToken!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NgpCreateGamingWebSocketAccessTokenData
    ) {
        writer.name("ngpCreateGamingWebSocketAccessToken")
        CreateGamingWebSocketAccessTokenResultAdapter.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.ngpCreateGamingWebSocketAccessToken
        )
    }

    private val JSON_NAMES = listOf("ngpCreateGamingWebSocketAccessToken")
}
