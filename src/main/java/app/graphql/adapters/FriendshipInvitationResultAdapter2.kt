package app.graphql.adapters

import app.graphql.FriendshipInvitationResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Builds a FriendshipInvitationResult from one object. __typename decides which of four inline
 * fragments are read, and each fragment that does not match stays null.
 */
object FriendshipInvitationResultAdapter2 : Adapter<FriendshipInvitationResult> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FriendshipInvitationResult {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All four checks below need the type name, so the read stops here without it.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        }
        // Rewind before each inline fragment; each is read only when the type matches.
        reader.p()
        // The four checks are independent. Nothing here prevents more than one fragment from being
        // read if the type name passes several checks.
        val onNGPFriendship_SendInvitationSuccess =
            if (BooleanExpressions.evaluate(
                    BooleanExpressions.h("NGPFriendship_SendInvitationSuccess"),
                    customScalarAdapters.g(),
                    __typename
                ))
                ReceiverIdAdapter.fromJson(reader, customScalarAdapters)
            else null
        reader.p()
        val onNGPFriendship_DuplicateInvitationError =
            if (BooleanExpressions.evaluate(
                    BooleanExpressions.h("NGPFriendship_DuplicateInvitationError"),
                    customScalarAdapters.g(),
                    __typename
            )) DescriptionAdapter4.fromJson(reader, customScalarAdapters)
            else null
        reader.p()
        val onNGPFriendship_FriendshipAlreadyExistsError =
            if (BooleanExpressions.evaluate(
                    BooleanExpressions.h("NGPFriendship_FriendshipAlreadyExistsError"),
                    customScalarAdapters.g(),
                    __typename
            )) DescriptionAdapter5.fromJson(reader, customScalarAdapters)
            else null
        reader.p()
        val onNGPFriendship_SendInvitationError =
            if (BooleanExpressions.evaluate(
                    BooleanExpressions.h("NGPFriendship_SendInvitationError"),
                    customScalarAdapters.g(),
                    __typename
            )) TextDescriptionAdapter.fromJson(reader, customScalarAdapters)
            else null

        // The local names differ from the field names. The duplicate-invitation fragment goes to
        // description, and the already-exists fragment goes to description3.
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
        writer.W4("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        // Only non-null fragments are written after __typename. toJson therefore emits the fields
        // of exactly the fragments that matched when the object was read.
        if (value.receiverIdHolder != null) ReceiverIdAdapter.write(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.receiverIdHolder
        )
        if (value.description != null) DescriptionAdapter4.writeValue(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.description
        )
        if (value.description3 != null) DescriptionAdapter5.writeValue(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.description3
        )
        if (value.sendInvitationError != null) TextDescriptionAdapter.writeValue(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.sendInvitationError
        )
    }
}
