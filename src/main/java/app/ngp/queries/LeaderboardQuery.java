/*
 * Describes, as a compiled selection tree, the read of a leaderboard's summary rather than its
 * entries. ngpLeaderboard takes only the leaderboardName variable. The NGPLeaderboard fragment
 * reads the name, a nullable totalPlayerEntries count and a nullable recurringState object. The
 * NGPLeaderboard_RecurringState fragment takes its fields from ScheduleSelections.selections, and
 * ArgumentFieldFactory.withArgument returns the combined list.
 */
package app.ngp.queries;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.ScheduleSelections;
import app.graphql.types.AlertDataAdapter;
import app.graphql.types.IdType;
import app.graphql.types.IntType;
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
 * recurringState is typed with AlertDataAdapter and read through a fragment, so its __typename
 * must be selected for the fragment to be matched; a null recurringState or totalPlayerEntries
 * leaves the rest of the leaderboard readable.
 */
public abstract class LeaderboardQuery {
    // Compiled selections of the ngpLeaderboard field with its recurring state.
    public static final List<CompiledSelection> selections = ArgumentFieldFactory.withArgument(new CompiledArgument("leaderboardName", new CompiledVariable("leaderboardName"), false), new CompiledField.Builder("ngpLeaderboard", LeaderboardObjectType.Companion.getType()), CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPLeaderboard", CollectionsKt.listOf("NGPLeaderboard")).selections(CollectionsKt.listOf(new CompiledField.Builder("name", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("totalPlayerEntries", IntType.Companion.getType()).build(), new CompiledField.Builder("recurringState", AlertDataAdapter.Companion.getType()).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPLeaderboard_RecurringState", CollectionsKt.listOf("NGPLeaderboard_RecurringState")).selections(ScheduleSelections.selections).build())).build())).build()));
}
