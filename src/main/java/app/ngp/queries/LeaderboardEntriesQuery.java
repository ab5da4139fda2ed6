package app.ngp.queries;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.LeaderboardPage;
import app.graphql.types.EntriesConnectionType;
import app.graphql.types.IdType;
import app.graphql.types.LeaderboardObjectType;
import app.graphql.types.StringAdapter;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads leaderboardName for the root field, and before and last for the moreEntries connection.
 * Its selection set matches LeaderboardPreviousOccurrenceQuery's except for the root field,
 * ngpLeaderboard here. The page fields come from the shared
 * LeaderboardPage.leaderboardPageSelections, so editing that list changes both queries at once.
 */
public abstract class LeaderboardEntriesQuery {
    // Compiled selections of the ngpLeaderboard field with paged entries.
    public static final List selections = ArgumentFieldFactory.withArgument(new CompiledArgument("leaderboardName", new CompiledVariable("leaderboardName"), false, 4, null), new CompiledField.Builder("ngpLeaderboard", LeaderboardObjectType.INSTANCE.getType()), CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(), new CompiledFragment.Builder("NGPLeaderboard", CollectionsKt.listOf("NGPLeaderboard")).g(CollectionsKt.listOf(new CompiledField.Builder("name", CompiledGraphQL.b(IdType.INSTANCE.getType())).c(), new CompiledField.Builder("moreEntries", EntriesConnectionType.INSTANCE.getType()).b(CollectionsKt.listOf(new CompiledArgument("before", new CompiledVariable("before"), false, 4, null), new CompiledArgument("last", new CompiledVariable("last"), false, 4, null))).k(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(), new CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", CollectionsKt.listOf("NGPLeaderboard_EntriesConnection")).g(LeaderboardPage.leaderboardPageSelections).a())).c())).a()));
}
