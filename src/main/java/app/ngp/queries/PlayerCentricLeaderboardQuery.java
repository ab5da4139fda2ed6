/*
 * Builds the selection tree for the playerCentricEntries of a leaderboard fetched by name through
 * ngpLeaderboard. The entries field takes a single maxEntries argument, and its result type is
 * PlayerCentricEntriesType. The fragment inside it still targets NGPLeaderboard_EntriesConnection
 * and reuses LeaderboardPage.leaderboardPageSelections. The static block builds the tree once,
 * innermost list first.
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
import app.graphql.types.IdType;
import app.graphql.types.LeaderboardObjectType;
import app.graphql.types.PlayerCentricEntriesType;
import app.graphql.types.StringType;

public abstract class PlayerCentricLeaderboardQuery {
    public static final List<CompiledSelection> selections;

    // Selection set of ngpLeaderboard with the entries around the player.
    static {
        // The page fields are the shared LeaderboardPage.leaderboardPageSelections, applied only
        // when the entries' __typename is NGPLeaderboard_EntriesConnection.
        List entriesSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", CollectionsKt.listOf("NGPLeaderboard_EntriesConnection")).selections(LeaderboardPage.leaderboardPageSelections).build()});
        // playerCentricEntries is nullable, and its count limit comes from the maxEntries
        // variable; there is no cursor argument here.
        List leaderboardFields = CollectionsKt.listOf(new CompiledField[] {new CompiledField.Builder("name", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("playerCentricEntries", PlayerCentricEntriesType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument("maxEntries", new CompiledVariable("maxEntries"), false))).selections(entriesSelections).build()});
        // The leaderboard's name and entries are read only inside the NGPLeaderboard fragment,
        // selected by __typename.
        List leaderboardSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("NGPLeaderboard", CollectionsKt.listOf("NGPLeaderboard")).selections(leaderboardFields).build()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpLeaderboard", LeaderboardObjectType.Companion.getType());
        // The root ngpLeaderboard field is nullable and takes its single leaderboardName argument
        // from the variable of the same name.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("leaderboardName", new CompiledVariable("leaderboardName"), false), builder, leaderboardSelections);
    }
}
