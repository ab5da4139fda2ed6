package app.ngp.queries;

import app.catalog.fragments.ArgumentFieldFactory;
import app.graphql.types.AppStatus;
import app.graphql.types.AppType;
import app.graphql.types.DateTimeType;
import app.graphql.types.ErrorType2;
import app.graphql.types.IdType;
import app.graphql.types.LocalizedStringType;
import app.graphql.types.PlayerResultType;
import app.graphql.types.PresenceType;
import app.graphql.types.StringAdapter;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The playerIds argument reads the variable userIds, so the variables must use that name. Each
 * result resolves to a player or one of two error types. A found player yields id and presence,
 * with status, activeAt and the app's type and title. Both error types yield playerId and
 * localizedDescription.value, so each error names the id it concerns. They also repeat __typename
 * inside their own fragments.
 */
public abstract class PlayersQuery {
    // Compiled selections of the ngpPlayers field with presence and lookup errors.
    public static final List selections = ArgumentFieldFactory.withArgument(new CompiledArgument("playerIds", new CompiledVariable("userIds"), false, 4, null), new CompiledField.Builder("ngpPlayers", CompiledGraphQL.a(CompiledGraphQL.b(PlayerResultType.INSTANCE.getType()))), CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL.b(IdType.INSTANCE.getType())).c(), new CompiledField.Builder("presence", PresenceType.INSTANCE.getType()).k(CollectionsKt.listOf(new CompiledField.Builder("status", AppStatus.INSTANCE.getType()).c(), new CompiledField.Builder("activeAt", DateTimeType.INSTANCE.getType()).c(), new CompiledField.Builder("app", AppType.INSTANCE.getType()).k(CollectionsKt.listOf(new CompiledField.Builder("type", ErrorType2.INSTANCE.getType()).c(), new CompiledField.Builder("title", StringAdapter.INSTANCE.getType()).c())).c())).c())).a(), new CompiledFragment.Builder("NGPPlayerNotFoundError", CollectionsKt.listOf("NGPPlayerNotFoundError")).g(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(), new CompiledField.Builder("playerId", CompiledGraphQL.b(IdType.INSTANCE.getType())).c(), new CompiledField.Builder("localizedDescription", LocalizedStringType.INSTANCE.getType()).k(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.INSTANCE.getType()).c())).c())).a(), new CompiledFragment.Builder("NGPPlayerLookupError", CollectionsKt.listOf("NGPPlayerLookupError")).g(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(), new CompiledField.Builder("playerId", CompiledGraphQL.b(IdType.INSTANCE.getType())).c(), new CompiledField.Builder("localizedDescription", LocalizedStringType.INSTANCE.getType()).k(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.INSTANCE.getType()).c())).c())).a()));
}
