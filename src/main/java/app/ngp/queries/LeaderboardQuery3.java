/*
 * Compiles the selection for the ngpLeaderboard field, which takes leaderboardName and returns a
 * nullable leaderboard object whose fields are read only when __typename is NGPLeaderboard. The
 * nested topEntries connection is matched by its own __typename against
 * NGPLeaderboard_EntriesConnection, whose fields come from
 * LeaderboardPage.leaderboardPageSelections. Two variables are needed: leaderboardName for the
 * root and maxEntries for the first argument on topEntries.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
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
 * Only the root field name separates this from LeaderboardPreviousOccurrenceQuery2. Changes to
 * entry fields shared by both belong in LeaderboardPage rather than in either file's inline tree.
 */
public abstract class LeaderboardQuery3 {
    // Compiled selection set of the ngpLeaderboard field
    public static final List<CompiledSelection> selections = ArgumentFieldFactory.withArgument(
            new CompiledArgument("leaderboardName", new CompiledVariable("leaderboardName"), false),
            new CompiledField.Builder("ngpLeaderboard", LeaderboardObjectType.Companion.getType()),
            CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                new CompiledFragment.Builder("NGPLeaderboard", CollectionsKt.listOf("NGPLeaderboard"))
                        .selections(CollectionsKt.listOf(
                                new CompiledField.Builder("name", new CompiledNotNullType(IdType.Companion.getType())).build(),
                                new CompiledField.Builder("topEntries", EntriesConnectionType.Companion.getType())
                                        .arguments(CollectionsKt.listOf(new CompiledArgument("first", new CompiledVariable("maxEntries"), false)))
                                        .selections(CollectionsKt.listOf(
                                                new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                                                new CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", CollectionsKt.listOf("NGPLeaderboard_EntriesConnection"))
                                                        .selections(LeaderboardPage.leaderboardPageSelections).build()
                                        )).build()
                        )).build()
            )
    );
}
