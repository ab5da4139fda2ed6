/*
 * Describes what the client reads about the players recommended as friends for the current player.
 * Each recommended player gets five NGPPlayer fragments with the shared profile, presence,
 * friendship, social-evidence and block selections. These sit under each recommendation next to
 * its reason, and the recommendation list sits next to the player id inside an NGPCurrentPlayer
 * fragment. SingleFieldFactory.withSelections wraps everything in ngpCurrentPlayer, and inner
 * lists are created first so the outer builders can take them.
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
import app.graphql.types.FriendshipRecommendationType;
import app.graphql.types.StringAdapter;
import app.graphql.types.ReasonValue;
import app.graphql.types.NgpPlayerType;

/* Selection set of the friendship recommendations for the current player. */
public abstract class FriendshipRecommendationsSelections {
    /**
     * Assigned once during class initialization and only read afterwards.
     */
    public static final List friendshipRecommendationsSelections;

    static {
        // The five fragments are the same set the received-invitations selection uses, so both
        // screens can read a player's fields in the same way.
        List listOf = CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(PlayerProfileFields.profileFields).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(PresenceSelections.selections).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(FriendshipSelections.friendshipSelections).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(SocialEvidenceSelections.selections).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(BlockSelections.blockSelections).build()});
        // recommendationReason is a non-null ReasonValue. Each recommendation is therefore
        // declared to carry a reason as well as its non-null player.
        List listOf2 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("recommendationReason", new CompiledNotNullType(ReasonValue.Companion.getType())).build(), new CompiledField.Builder("player", new CompiledNotNullType(NgpPlayerType.Companion.getType())).selections(listOf).build()});
        // The recommendation list and its items are non-null, so having no recommendations shows
        // up as an empty list, not null.
        List listOf3 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("friendshipRecommendations", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FriendshipRecommendationType.Companion.getType())))).selections(listOf2).build()});
        // ngpCurrentPlayer is nullable, and its children are read only when the non-null
        // __typename names NGPCurrentPlayer.
        friendshipRecommendationsSelections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpCurrentPlayer", CurrentPlayerType.Companion.getType()), CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPCurrentPlayer", CollectionsKt.listOf("NGPCurrentPlayer")).selections(listOf3).build()}));
    }
}
