/*
 * Reads and writes a friendship-invitation result whose shape depends on its __typename. Reading
 * first scans the object for __typename. It then rewinds and, for each of four candidate types,
 * passes the whole object to that type's fragment adapter only when __typename matches. Fragments
 * that do not match stay null. Writing emits __typename and then the fields of every non-null
 * fragment into that same object.
 */
package app.graphql.adapters

import app.graphql.FriendshipInvitationResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FriendshipInvitationResultAdapter2 : Adapter<FriendshipInvitationResult> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FriendshipInvitationResult {
        var __typename: String? = null
        // This first pass keeps only __typename. Every other key is passed over here and read
        // again by the fragment adapters after the rewind.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without __typename no fragment can be chosen, so the read fails with
        // IllegalStateException.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        }
        // Rewind before each inline fragment; each is read only when the type matches.
        reader.rewind()
        // possibleTypes(...).evaluate is true only when __typename is the listed type. For
        // example, with __typename NGPFriendship_DuplicateInvitationError, only
        // DescriptionAdapter4 runs, and the other three fragments come back null.
        val onNGPFriendship_SendInvitationSuccess =
            if (possibleTypes("NGPFriendship_SendInvitationSuccess").evaluate(customScalarAdapters.adapterContext.variables(),
                    __typename
                ))
                ReceiverIdAdapter.fromJson(reader, customScalarAdapters)
            else null
        reader.rewind()
        val onNGPFriendship_DuplicateInvitationError =
            if (possibleTypes("NGPFriendship_DuplicateInvitationError").evaluate(customScalarAdapters.adapterContext.variables(),
                    __typename
            )) DescriptionAdapter4.fromJson(reader, customScalarAdapters)
            else null
        reader.rewind()
        val onNGPFriendship_FriendshipAlreadyExistsError =
            if (possibleTypes("NGPFriendship_FriendshipAlreadyExistsError").evaluate(customScalarAdapters.adapterContext.variables(),
                    __typename
            )) DescriptionAdapter5.fromJson(reader, customScalarAdapters)
            else null
        reader.rewind()
        val onNGPFriendship_SendInvitationError =
            if (possibleTypes("NGPFriendship_SendInvitationError").evaluate(customScalarAdapters.adapterContext.variables(),
                    __typename
            )) TextDescriptionAdapter.fromJson(reader, customScalarAdapters)
            else null

        // Each constructor argument holds one fragment. Because the four type names checked above
        // are distinct, at most one of them is non-null.
        return FriendshipInvitationResult(
            typename = __typename,
            receiverIdHolder = onNGPFriendship_SendInvitationSuccess,
            description = onNGPFriendship_DuplicateInvitationError,
            description3 = onNGPFriendship_FriendshipAlreadyExistsError,
            sendInvitationError = onNGPFriendship_SendInvitationError
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FriendshipInvitationResult
    ) {
        // Writing mirrors reading: __typename comes first, then each present fragment's fields,
        // all flattened into the same object with no key or nested object of its own.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.receiverIdHolder != null) ReceiverIdAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.receiverIdHolder
        )
        if (value.description != null) DescriptionAdapter4.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.description
        )
        if (value.description3 != null) DescriptionAdapter5.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.description3
        )
        if (value.sendInvitationError != null) TextDescriptionAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.sendInvitationError
        )
    }
}
