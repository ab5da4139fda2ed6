/*
 * Compiles the selection for ngpFriendship_sendInvitation, whose input argument is bound to the
 * input variable and whose non-null result is read by its concrete type. __typename is always
 * selected. A NGPFriendship_SendInvitationSuccess result yields receiverId, and each of the three
 * error types yields only its description. The four per-type field lists are built first and then
 * attached to their fragments in one combined list.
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
import app.graphql.types.ProfileSwitchSuccessAdapter;
import app.graphql.types.StringAdapter;

public abstract class SendFriendInvitationQuery {
    public static final List<CompiledSelection> selections;

    static {
        List receiverIdFields = CollectionsKt.listOf(new CompiledField.Builder("receiverId", IdType.Companion.getType()).build());
        // The three description lists have the same content but are separate instances, one for
        // each error fragment.
        List duplicateFields = CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.Companion.getType()).build());
        List alreadyExistsFields = CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.Companion.getType()).build());
        List sendErrorFields = CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.Companion.getType()).build());
        // Each fragment lists only its own type name as a possible type, so any given __typename
        // matches at most one of the four fragments.
        List invitationSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPFriendship_SendInvitationSuccess", CollectionsKt.listOf("NGPFriendship_SendInvitationSuccess")).selections(receiverIdFields).build(), new CompiledFragment.Builder("NGPFriendship_DuplicateInvitationError", CollectionsKt.listOf("NGPFriendship_DuplicateInvitationError")).selections(duplicateFields).build(), new CompiledFragment.Builder("NGPFriendship_FriendshipAlreadyExistsError", CollectionsKt.listOf("NGPFriendship_FriendshipAlreadyExistsError")).selections(alreadyExistsFields).build(), new CompiledFragment.Builder("NGPFriendship_SendInvitationError", CollectionsKt.listOf("NGPFriendship_SendInvitationError")).selections(sendErrorFields).build()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpFriendship_sendInvitation", new CompiledNotNullType(ProfileSwitchSuccessAdapter.Companion.getType()));
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("input", new CompiledVariable("input"), false), builder, invitationSelections);
    }
}
