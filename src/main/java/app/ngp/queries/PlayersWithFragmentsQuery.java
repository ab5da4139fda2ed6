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
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Uses the same root field, argument and userIds variable as PlayersQuery, with the same two error
 * branches. The player branch instead nests five fragments on NGPPlayer, drawing profile,
 * presence, friendship, social-evidence and block fields from shared lists. A change to any of
 * those lists changes this query. GraphQL merges a field named in more than one list into one
 * response field, so such fields must agree in type and arguments.
 */
public abstract class PlayersWithFragmentsQuery {
    // Compiled selections of the ngpPlayers field built from the player fragments.
    public static final List selections = ArgumentFieldFactory.withArgument(new CompiledArgument("playerIds", new CompiledVariable("userIds"), false, 4, null), new CompiledField.Builder("ngpPlayers", CompiledGraphQL.a(CompiledGraphQL.b(PlayerResultType.INSTANCE.getType()))), CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(PlayerProfileFields.profileFields).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(PresenceSelections.selections).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(FriendshipSelections.friendshipSelections).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(SocialEvidenceSelections.selections).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(BlockSelections.blockSelections).a())).a(), new CompiledFragment.Builder("NGPPlayerNotFoundError", CollectionsKt.listOf("NGPPlayerNotFoundError")).g(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(), new CompiledField.Builder("playerId", CompiledGraphQL.b(IdType.INSTANCE.getType())).c(), new CompiledField.Builder("localizedDescription", LocalizedStringType.INSTANCE.getType()).k(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.INSTANCE.getType()).c())).c())).a(), new CompiledFragment.Builder("NGPPlayerLookupError", CollectionsKt.listOf("NGPPlayerLookupError")).g(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(), new CompiledField.Builder("playerId", CompiledGraphQL.b(IdType.INSTANCE.getType())).c(), new CompiledField.Builder("localizedDescription", LocalizedStringType.INSTANCE.getType()).k(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.INSTANCE.getType()).c())).c())).a()));
}
