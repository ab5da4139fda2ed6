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
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Needs only the leaderboardName variable and, unlike the entries queries, takes no paging
 * variables. It selects name, totalPlayerEntries and recurringState. The last is read through the
 * NGPLeaderboard_RecurringState fragment, whose fields come from ScheduleSelections.selections, so
 * edits there reach this query as well.
 */
public abstract class LeaderboardQuery {
    // Compiled selections of the ngpLeaderboard field with its recurring state.
    public static final List selections = ArgumentFieldFactory.withArgument(new CompiledArgument("leaderboardName", new CompiledVariable("leaderboardName"), false, 4, null), new CompiledField.Builder("ngpLeaderboard", LeaderboardObjectType.INSTANCE.getType()), CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(), new CompiledFragment.Builder("NGPLeaderboard", CollectionsKt.listOf("NGPLeaderboard")).g(CollectionsKt.listOf(new CompiledField.Builder("name", CompiledGraphQL.b(IdType.INSTANCE.getType())).c(), new CompiledField.Builder("totalPlayerEntries", IntType.INSTANCE.getType()).c(), new CompiledField.Builder("recurringState", AlertDataAdapter.INSTANCE.getType()).k(CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(), new CompiledFragment.Builder("NGPLeaderboard_RecurringState", CollectionsKt.listOf("NGPLeaderboard_RecurringState")).g(ScheduleSelections.selections).a())).c())).a()));
}
