/*
 * Builds the Apollo compiled selections for accepting a friendship invitation and for reading its
 * three possible result types. The static block creates the one-field leaf lists first, because
 * the fragment builders below take them as their selections. It then passes the mutation field's
 * builder, its argument and the fragment list to ArgumentFieldFactory.withArgument, and stores the
 * list that call returns.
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
import app.graphql.types.AcceptInvitationResultType;

/* Selection set of the ngpFriendship_acceptInvitation mutation field, called with the "input" variable. */
public abstract class AcceptInvitationSelections {
    /**
     * Assigned once while the class initializes and never reassigned, so every reader gets the
     * same list.
     */
    public static final List acceptInvitationSelections;

    static {
        // Only the success branch reads senderId, and it is declared nullable.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("senderId", IdType.Companion.getType()).build());
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.Companion.getType()).build());
        // Each error fragment gets its own one-field list, although both ask for the same nullable
        // description.
        List listOf3 = CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.Companion.getType()).build());
        // The input argument refers to the operation variable of the same name rather than a
        // literal, so its value comes in when the operation runs. The __typename field is non-null
        // because it decides which of the three type-conditioned fragments matches a given result.
        acceptInvitationSelections = ArgumentFieldFactory.withArgument(new CompiledArgument("input", new CompiledVariable("input"), false), new CompiledField.Builder("ngpFriendship_acceptInvitation", new CompiledNotNullType(AcceptInvitationResultType.Companion.getType())), CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPFriendship_AcceptInvitationSuccess", CollectionsKt.listOf("NGPFriendship_AcceptInvitationSuccess")).selections(listOf).build(), new CompiledFragment.Builder("NGPFriendship_InvitationNotFoundError", CollectionsKt.listOf("NGPFriendship_InvitationNotFoundError")).selections(listOf2).build(), new CompiledFragment.Builder("NGPFriendship_AcceptInvitationError", CollectionsKt.listOf("NGPFriendship_AcceptInvitationError")).selections(listOf3).build()}));
    }
}
