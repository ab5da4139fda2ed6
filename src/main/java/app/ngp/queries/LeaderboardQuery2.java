package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.LeaderboardPage;
import app.graphql.types.EntriesConnectionType;
import app.graphql.types.IdType;
import app.graphql.types.LeaderboardObjectType;
import app.graphql.types.StringType;

/**
 * Selections for the current occurrence of a named leaderboard. It matches
 * PreviousOccurrenceLeaderboardQuery apart from the root field ngpLeaderboard.
 */
public abstract class LeaderboardQuery2 {
    public static final List<CompiledSelection> selections;

    // Selection set of ngpLeaderboard, paging through moreEntries.
    static {
        // Entry pages use the shared LeaderboardPage selections, so changing those changes this
        // response shape too.
        List entriesSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", CompiledGraphQL.b(StringType.INSTANCE.type())).c(), new CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", CollectionsKt.listOf("NGPLeaderboard_EntriesConnection")).g(LeaderboardPage.leaderboardPageSelections).a()});
        // Unlike the player-centric variant, this query pages with the "after" and "first"
        // variables.
        List leaderboardFields = CollectionsKt.listOf(new CompiledField[] {new CompiledField.Builder("name", CompiledGraphQL.b(IdType.INSTANCE.type())).c(), new CompiledField.Builder("moreEntries", EntriesConnectionType.INSTANCE.type()).b(CollectionsKt.listOf(new CompiledArgument[] {new CompiledArgument("after", new CompiledVariable("after"), false, 4, null), new CompiledArgument("first", new CompiledVariable("first"), false, 4, null)})).k(entriesSelections).c()});
        List leaderboardSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", CompiledGraphQL.b(StringType.INSTANCE.type())).c(), new CompiledFragment.Builder("NGPLeaderboard", CollectionsKt.listOf("NGPLeaderboard")).g(leaderboardFields).a()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpLeaderboard", LeaderboardObjectType.INSTANCE.type());
        // leaderboardName is the only root argument and is bound to the variable of the same name.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("leaderboardName", new CompiledVariable("leaderboardName"), false, 4, null), builder, leaderboardSelections);
    }
}
