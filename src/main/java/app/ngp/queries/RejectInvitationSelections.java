/*
 * Builds the Apollo compiled selections for rejecting a friendship invitation and for reading its
 * three possible result types. The one-field leaf lists are created first, because the fragment
 * builders below take them as their selections. The mutation field's builder, its argument and the
 * fragments then go to ArgumentFieldFactory.withArgument, and the list it returns is stored.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.graphql.types.IdType;
import app.graphql.types.StringAdapter;
import app.graphql.types.RejectInvitationResultType;

/* Selection set of the ngpFriendship_rejectInvitation mutation field, called with the "input" variable. */
public abstract class RejectInvitationSelections {
    /**
     * Assigned once during class initialization and never reassigned, so every reader gets the
     * same list.
     */
    public static final List rejectInvitationSelections;

    static {
        // The success branch reads only senderId, which is declared nullable.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("senderId", IdType.Companion.getType()).build());
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.Companion.getType()).build());
        // Each error fragment gets its own one-field list with the same nullable description.
        List listOf3 = CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.Companion.getType()).build());
        // The input argument refers to the operation variable named input, so its value comes in
        // at execution time. The non-null __typename chooses between success, invitation-not-found
        // and the general reject error.
        rejectInvitationSelections = ArgumentFieldFactory.withArgument(new CompiledArgument("input", new CompiledVariable("input"), false), new CompiledField.Builder("ngpFriendship_rejectInvitation", new CompiledNotNullType(RejectInvitationResultType.Companion.getType())), CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPFriendship_RejectInvitationSuccess", CollectionsKt.listOf("NGPFriendship_RejectInvitationSuccess")).selections(listOf).build(), new CompiledFragment.Builder("NGPFriendship_InvitationNotFoundError", CollectionsKt.listOf("NGPFriendship_InvitationNotFoundError")).selections(listOf2).build(), new CompiledFragment.Builder("NGPFriendship_RejectInvitationError", CollectionsKt.listOf("NGPFriendship_RejectInvitationError")).selections(listOf3).build()}));
    }
}
