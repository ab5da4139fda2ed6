/*
 * Builds, when the class loads, the compiled selections for the ngpFriendship_removeFriend field,
 * whose non-null result is told apart by __typename. There are three outcome fragments: success
 * selects playerId, and the not-found and generic error fragments each select a description. The
 * input argument, the field builder and these selections go to ArgumentFieldFactory.withArgument,
 * and its return value becomes the public list.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.graphql.types.Adapter;
import app.graphql.types.IdType;
import app.graphql.types.RemoveFriendResultType;
import app.graphql.types.StringAdapter;

public abstract class ContentLambda {
    public static final List removeFriendSelections;

    static {
        Adapter stringType = StringAdapter.Companion;
        CompiledField playerId = new CompiledField.Builder("playerId", IdType.Companion.getType()).build();
        List playerSelections = CollectionsKt.listOf(playerId);

        // The not-found fragment and the error fragment each get their own description field
        // instance, identical in name and type.
        CompiledField message = new CompiledField.Builder("description", stringType.getType()).build();
        List messageSelections = CollectionsKt.listOf(message);

        CompiledField errorMessage = (new CompiledField.Builder("description", stringType.getType())).build();
        List errorSelections = CollectionsKt.listOf(errorMessage);

        CompiledField typename = (new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType()))).build();

        // The type condition names only the fragment's own type, so its selections apply only when
        // __typename is exactly that type.
        CompiledFragment successFragment = new CompiledFragment.Builder(
                "NGPFriendship_RemoveFriendSuccess",
                CollectionsKt.listOf("NGPFriendship_RemoveFriendSuccess")
        ).selections(playerSelections).build();

        CompiledFragment notFoundFragment = new CompiledFragment.Builder(
                "NGPFriendship_FriendshipNotFoundError",
                CollectionsKt.listOf("NGPFriendship_FriendshipNotFoundError")
        ).selections(messageSelections).build();

        CompiledFragment errorFragment = new CompiledFragment.Builder(
                "NGPFriendship_RemoveFriendError",
                CollectionsKt.listOf("NGPFriendship_RemoveFriendError")
        ).selections(errorSelections).build();

        // __typename comes first so the returned type name, which decides the matching fragment,
        // is always requested.
        List selections = CollectionsKt.listOf(
                typename,
                successFragment,
                notFoundFragment,
                errorFragment
        );

        // The result type is non-null, so every response must contain one of the three outcomes.
        CompiledField.Builder field = new CompiledField.Builder(
                "ngpFriendship_removeFriend",
                new CompiledNotNullType(RemoveFriendResultType.Companion.getType())
        );

        // The input argument refers to the input variable rather than a literal, so callers supply
        // it with each request.
        removeFriendSelections = ArgumentFieldFactory.withArgument(
                new CompiledArgument("input", new CompiledVariable("input"), false),
                field,
                selections
        );
    }
}
