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
import app.catalog.fragments.ScheduleSelections;
import app.graphql.types.AlertDataAdapter;
import app.graphql.types.IdType;
import app.graphql.types.IntType2;
import app.graphql.types.LeaderboardObjectType;
import app.graphql.types.StringType;

/**
 * Uses the same root field as PreviousLeaderboardOccurrenceSelections. Instead of the current
 * player's entry, it reads totalPlayerEntries and recurringState.
 */
public abstract class PreviousLeaderboardOccurrenceWithRecurringSelections {
    public static final List selections;

    static {
        StringType stringType = app.graphql.types.StringAdapter.INSTANCE;
        // recurringState is read through ScheduleSelections only when its __typename is
        // NGPLeaderboard_RecurringState.
        List recurringStateSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledFragment.Builder("NGPLeaderboard_RecurringState", CollectionsKt.listOf("NGPLeaderboard_RecurringState")).g(ScheduleSelections.selections).a()});
        List leaderboardFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("name", CompiledGraphQL.b(IdType.INSTANCE.a())).c(), new CompiledField.Builder("totalPlayerEntries", IntType2.INSTANCE.a()).c(), new CompiledField.Builder("recurringState", AlertDataAdapter.INSTANCE.a()).k(recurringStateSelections).c()});
        List leaderboardSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledFragment.Builder("NGPLeaderboard", CollectionsKt.listOf("NGPLeaderboard")).g(leaderboardFields).a()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpLeaderboard_previousOccurrence", LeaderboardObjectType.INSTANCE.a());
        // leaderboardName is both the argument name and the variable name, as in the other
        // leaderboard lookups.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("leaderboardName", new CompiledVariable("leaderboardName"), false, 4, null), builder, leaderboardSelections);
    }
}
