/*
 * Describes the same batch player lookup as the plain players query, with the player fields drawn
 * from five shared selection lists instead of written out. The userIds variable again feeds the
 * playerIds argument. Inside the outer NGPPlayer fragment, five nested NGPPlayer fragments take
 * their fields from PlayerProfileFields, PresenceSelections, FriendshipSelections,
 * SocialEvidenceSelections and BlockSelections. The NGPPlayerNotFoundError and
 * NGPPlayerLookupError fragments match the plain query field for field.
 */
package app.ngp.queries;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.BlockSelections;
import app.catalog.fragments.FriendshipSelections;
import app.catalog.fragments.PlayerProfileFields;
import app.catalog.fragments.PresenceSelections;
import app.catalog.fragments.SocialEvidenceSelections;
import app.graphql.types.IdType;
import app.graphql.types.LocalizedStringType;
import app.graphql.types.PlayerResultType;
import app.graphql.types.StringAdapter;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Every nested fragment carries the same NGPPlayer condition as the outer one, so whenever an
 * entry's __typename is NGPPlayer all five lists apply together and their fields merge into one
 * player object. No id is selected directly in the outer fragment, so a player's id is present
 * only if one of the shared lists selects it. Adding a field to any of those lists changes what
 * this query requests, with no edit to this file. The error fragments still carry playerId, so a
 * failed lookup can be matched to the requested id.
 */
public abstract class PlayersWithFragmentsQuery {
    // Compiled selections of the ngpPlayers field built from the player fragments.
    public static final List<CompiledSelection> selections = ArgumentFieldFactory.withArgument(new CompiledArgument("playerIds", new CompiledVariable("userIds"), false), new CompiledField.Builder("ngpPlayers", new CompiledListType(new CompiledNotNullType(PlayerResultType.Companion.getType()))), CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(PlayerProfileFields.profileFields).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(PresenceSelections.selections).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(FriendshipSelections.friendshipSelections).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(SocialEvidenceSelections.selections).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(BlockSelections.blockSelections).build())).build(), new CompiledFragment.Builder("NGPPlayerNotFoundError", CollectionsKt.listOf("NGPPlayerNotFoundError")).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledField.Builder("playerId", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("localizedDescription", LocalizedStringType.Companion.getType()).selections(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.Companion.getType()).build())).build())).build(), new CompiledFragment.Builder("NGPPlayerLookupError", CollectionsKt.listOf("NGPPlayerLookupError")).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledField.Builder("playerId", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("localizedDescription", LocalizedStringType.Companion.getType()).selections(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.Companion.getType()).build())).build())).build()));
}
