/*
 * Builds the selection tree for paging through entries of a leaderboard fetched through
 * ngpLeaderboard_previousOccurrence. Below the root it selects the same fields as the
 * ngpLeaderboard paging query: the name plus moreEntries, driven by the after and first variables.
 * The entries are read through the shared LeaderboardPage.leaderboardPageSelections. The static
 * block builds the nested lists inside-out, once, at class load.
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
import app.catalog.fragments.LeaderboardPage;
import app.graphql.types.EntriesConnectionType;
import app.graphql.types.IdType;
import app.graphql.types.LeaderboardObjectType;
import app.graphql.types.StringType;

public abstract class PreviousOccurrenceLeaderboardQuery {
    public static final List<CompiledSelection> selections;

    // Selection set of ngpLeaderboard_previousOccurrence, paging through moreEntries.
    static {
        // Page fields come from the shared LeaderboardPage.leaderboardPageSelections, applied only
        // when the entries' __typename is NGPLeaderboard_EntriesConnection.
        List entriesSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", CollectionsKt.listOf("NGPLeaderboard_EntriesConnection")).selections(LeaderboardPage.leaderboardPageSelections).build()});
        // moreEntries is nullable and takes its after and first arguments from variables of the
        // same names, so each call supplies both.
        List leaderboardFields = CollectionsKt.listOf(new CompiledField[] {new CompiledField.Builder("name", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("moreEntries", EntriesConnectionType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[] {new CompiledArgument("after", new CompiledVariable("after"), false), new CompiledArgument("first", new CompiledVariable("first"), false)})).selections(entriesSelections).build()});
        // The leaderboard's fields are read only through the NGPLeaderboard fragment.
        List leaderboardSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("NGPLeaderboard", CollectionsKt.listOf("NGPLeaderboard")).selections(leaderboardFields).build()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpLeaderboard_previousOccurrence", LeaderboardObjectType.Companion.getType());
        // The root field ngpLeaderboard_previousOccurrence is nullable and takes its
        // leaderboardName argument from the variable of the same name.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("leaderboardName", new CompiledVariable("leaderboardName"), false), builder, leaderboardSelections);
    }
}
