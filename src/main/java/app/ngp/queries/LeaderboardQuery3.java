package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.LeaderboardPage;
import app.graphql.types.EntriesConnectionType;
import app.graphql.types.IdType;
import app.graphql.types.LeaderboardObjectType;
import app.graphql.types.StringAdapter;
import kotlin.collections.CollectionsKt;

/**
 * Selections for ngpLeaderboard. They match LeaderboardPreviousOccurrenceQuery2 field for field,
 * apart from the root field name, so change both together. leaderboardName is the only root
 * argument. topEntries is limited by the maxEntries variable bound to "first". The entries
 * themselves come from the shared LeaderboardPage selections.
 */
public abstract class LeaderboardQuery3 {
    // Compiled selection set of the ngpLeaderboard field
    public static final List<CompiledSelection> selections = ArgumentFieldFactory.withArgument(
            new CompiledArgument("leaderboardName", new CompiledVariable("leaderboardName"), false, 4, null),
            new CompiledField.Builder("ngpLeaderboard", LeaderboardObjectType.INSTANCE.getType()),
            CollectionsKt.listOf(
                new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(),
                new CompiledFragment.Builder("NGPLeaderboard", CollectionsKt.listOf("NGPLeaderboard"))
                        .g(CollectionsKt.listOf(
                                new CompiledField.Builder("name", CompiledGraphQL.b(IdType.INSTANCE.getType())).c(),
                                new CompiledField.Builder("topEntries", EntriesConnectionType.INSTANCE.getType())
                                        .b(CollectionsKt.listOf(new CompiledArgument("first", new CompiledVariable("maxEntries"), false, 4, null)))
                                        .k(CollectionsKt.listOf(
                                                new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(),
                                                new CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", CollectionsKt.listOf("NGPLeaderboard_EntriesConnection"))
                                                        .g(LeaderboardPage.leaderboardPageSelections).a()
                                        )).c()
                        )).a()
            )
    );
}
