/*
 * Describes what the client reads about the current player's friends. Shared player selections
 * (profile, presence, friendship and block data) sit in NGPPlayer fragments under each
 * friendship's player. The friendships list sits next to the player id inside an NGPCurrentPlayer
 * fragment, and SingleFieldFactory.withSelections places that under ngpCurrentPlayer. Each list is
 * built before the builder that consumes it.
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
import app.catalog.fragments.BlockSelections;
import app.graphql.types.CurrentPlayerType;
import app.graphql.types.IdType;
import app.graphql.types.FriendshipType;
import app.graphql.types.StringAdapter;
import app.graphql.types.NgpPlayerType;
import app.graphql.types.DateTimeType;

/* Selection set of the current player's friendships. */
public abstract class CurrentPlayerFriendshipsSelections {
    /**
     * Assigned once during class initialization and only read afterwards.
     */
    public static final List currentPlayerFriendshipsSelections;

    static {
        // All four fragments have the same NGPPlayer type condition, so an NGPPlayer object
        // matches every one and their fields combine. Unlike the invitation and recommendation
        // sets, this one has no social-evidence fragment.
        List listOf = CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(PlayerProfileFields.profileFields).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(PresenceSelections.selections).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(FriendshipSelections.friendshipSelections).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(BlockSelections.blockSelections).build()});
        // Both createdAt and player are non-null, so every friendship entry has a timestamp and a
        // player object.
        List listOf2 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTimeType.Companion.getType())).build(), new CompiledField.Builder("player", new CompiledNotNullType(NgpPlayerType.Companion.getType())).selections(listOf).build()});
        // friendships is a non-null list of non-null items, so a player with no friends gets an
        // empty list rather than null.
        List listOf3 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("friendships", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FriendshipType.Companion.getType())))).selections(listOf2).build()});
        // ngpCurrentPlayer is nullable, and its id and friendships are read only when __typename
        // names NGPCurrentPlayer.
        currentPlayerFriendshipsSelections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpCurrentPlayer", CurrentPlayerType.Companion.getType()), CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPCurrentPlayer", CollectionsKt.listOf("NGPCurrentPlayer")).selections(listOf3).build()}));
    }
}
