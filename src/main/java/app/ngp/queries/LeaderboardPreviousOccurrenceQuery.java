/*
 * Builds the same selection tree as the entries query, except that the root field is
 * ngpLeaderboard_previousOccurrence. Because that field has the same LeaderboardObjectType, the
 * NGPLeaderboard fragment, the moreEntries page and LeaderboardPage.leaderboardPageSelections
 * apply unchanged. The variables leaderboardName, before and last are again all required.
 * ArgumentFieldFactory.withArgument combines the root argument, the root builder and the child
 * list into the stored selections.
 */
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
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Any change to the page shape in LeaderboardPage.leaderboardPageSelections affects both this tree
 * and the current-leaderboard entries tree. The root field may be null, for example when there is
 * no previous occurrence to return, and the selections still parse that as null.
 */
public abstract class LeaderboardPreviousOccurrenceQuery {
    // Compiled selections of the ngpLeaderboard_previousOccurrence field with paged entries.
    public static final List<CompiledSelection> selections = ArgumentFieldFactory.withArgument(new CompiledArgument("leaderboardName", new CompiledVariable("leaderboardName"), false), new CompiledField.Builder("ngpLeaderboard_previousOccurrence", LeaderboardObjectType.Companion.getType()), CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPLeaderboard", CollectionsKt.listOf("NGPLeaderboard")).selections(CollectionsKt.listOf(new CompiledField.Builder("name", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("moreEntries", EntriesConnectionType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument("before", new CompiledVariable("before"), false), new CompiledArgument("last", new CompiledVariable("last"), false))).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", CollectionsKt.listOf("NGPLeaderboard_EntriesConnection")).selections(LeaderboardPage.leaderboardPageSelections).build())).build())).build()));
}
