/*
 * Reads a polymorphic user lookup result. It finds __typename first, then rewinds and lets each
 * fragment adapter whose type name matches parse the same object into its own slot. Writing emits
 * __typename followed by the fields of every non-null fragment, all in one flat object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.OnNGPPublicUser
import app.graphql.PublicUserNotFoundError
import app.graphql.PublicUserResult
import app.graphql.UserDescription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

@StabilityInferred(parameters = 0)
object PublicUserResultAdapter : Adapter<PublicUserResult> {

    val stability: Int = 8

    private val fieldNames: List<String> = listOf("__typename")

    /**
     * fromJson calls rewind, so the reader passed in has to be able to replay the object, as the
     * buffered readers from obj(true) can.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUserResult {
        var typename: String? = null
        var onNGPPublicUser: OnNGPPublicUser? = null
        var publicUserNotFoundError: PublicUserNotFoundError? = null
        var userDescription: UserDescription? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A result without __typename cannot be matched to any fragment, so check throws
        // IllegalStateException with this message.
        check(typename != null) {
            "__typename was not found"
        }

        // Rewind so each matching fragment adapter reads the object from its start
        reader.rewind()
        // Each possibleTypes set holds one name, and evaluate tests the typename against it. For
        // example, the typename NGPPublicUserNotFoundError skips this branch and the third one, so
        // only publicUserNotFoundError is filled.
        if (possibleTypes("NGPPublicUser").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
            onNGPPublicUser = PublicIdentityResultAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        if (possibleTypes("NGPPublicUserNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
            publicUserNotFoundError = UserLocalizedDescriptionAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        if (possibleTypes("NGPPublicUserLookupError").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
            userDescription = UserDescriptionAdapter.fromJson(reader, customScalarAdapters)
        }

        // Fragments that did not match stay null, so an unrecognised typename gives a result that
        // carries only the typename.
        return PublicUserResult(
            typename = typename!!,
            onNGPPublicUser = onNGPPublicUser,
            publicUserNotFoundError = publicUserNotFoundError,
            userDescription = userDescription,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUserResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Each present fragment writes its fields straight into the current object after
        // __typename, with no nested name; the caller supplies the object braces.
        if (value.onNGPPublicUser != null) {
            PublicIdentityResultAdapter.toJson(writer, customScalarAdapters, value.onNGPPublicUser)
        }
        if (value.publicUserNotFoundError != null) {
            UserLocalizedDescriptionAdapter.toJson(writer, customScalarAdapters, value.publicUserNotFoundError)
        }
        if (value.userDescription != null) {
            UserDescriptionAdapter.toJson(writer, customScalarAdapters, value.userDescription)
        }
    }
}
