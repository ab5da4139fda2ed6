/*
 * Describes what the client reads about friendship invitations the current player has received.
 * Five NGPPlayer fragments pull in the shared profile, presence, friendship, social-evidence and
 * block selections for each sender. Those sit under each invitation next to its createdAt, and the
 * invitation list sits next to the player id inside an NGPCurrentPlayer fragment.
 * SingleFieldFactory.withSelections places the whole tree under ngpCurrentPlayer, with inner lists
 * built before the builders that take them.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.SingleFieldFactory;
import app.catalog.fragments.PlayerProfileFields;
import app.catalog.fragments.PresenceSelections;
import app.catalog.fragments.FriendshipSelections;
import app.catalog.fragments.SocialEvidenceSelections;
import app.catalog.fragments.BlockSelections;
import app.graphql.types.CurrentPlayerType;
import app.graphql.types.IdType;
import app.graphql.types.FriendshipInvitationType;
import app.graphql.types.StringAdapter;
import app.graphql.types.NgpPlayerType;
import app.graphql.types.DateTimeType;

/* Selection set of the friendship invitations the current player has received. */
public abstract class CurrentPlayerReceivedInvitationsSelections {
    /**
     * Declared as List<CompiledSelection>, unlike the raw List used by several sibling classes,
     * and assigned once during class initialization.
     */
    public static final List<CompiledSelection> currentPlayerReceivedInvitationsSelections;

    static {
        // All five fragments share the NGPPlayer type condition, so a matching sender object
        // combines their fields. This set adds SocialEvidenceSelections, which the friends-list
        // selection does not request.
        List listOf = CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(PlayerProfileFields.profileFields).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(PresenceSelections.selections).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(FriendshipSelections.friendshipSelections).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(SocialEvidenceSelections.selections).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(BlockSelections.blockSelections).build()});
        // Both createdAt and sender are non-null, so each invitation is declared to carry a
        // timestamp and a full sender object.
        List listOf2 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build(), new CompiledField.Builder("sender", new CompiledNotNullType(NgpPlayerType.Companion.getType())).selections(listOf).build()});
        // The invitation list and its items are non-null, so a player with no pending invitations
        // gets an empty list rather than null.
        List listOf3 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("friendshipReceivedInvitations", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FriendshipInvitationType.Companion.getType())))).selections(listOf2).build()});
        // The outer layer has the same shape as the other current-player queries: a non-null
        // __typename, plus a fragment that is read only when that name is NGPCurrentPlayer.
        currentPlayerReceivedInvitationsSelections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpCurrentPlayer", CurrentPlayerType.Companion.getType()), CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPCurrentPlayer", CollectionsKt.listOf("NGPCurrentPlayer")).selections(listOf3).build()}));
    }
}
