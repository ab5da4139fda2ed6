/*
 * Builds the compiled selection for the ngpLeaderboard_previousOccurrence field, looked up through
 * a leaderboardName variable. Inside the NGPLeaderboard fragment it asks for the non-null name, a
 * nullable totalPlayerEntries count and a nullable recurringState. The recurringState is an
 * NGPLeaderboard_RecurringState fragment that reuses ScheduleSelections.selections. Inner lists
 * are built before the outer lists that embed them.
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
import app.catalog.fragments.ScheduleSelections;
import app.graphql.types.AlertDataAdapter;
import app.graphql.types.IdType;
import app.graphql.types.IntType2;
import app.graphql.types.LeaderboardObjectType;
import app.graphql.types.StringType;

public abstract class PreviousLeaderboardOccurrenceWithRecurringSelections {
    public static final List<CompiledSelection> selections;

    static {
        // StringAdapter is referenced by its full package path because it is not imported here. It
        // is the same app.graphql.types class the other selections use.
        StringType stringType = app.graphql.types.StringAdapter.Companion;
        // __typename comes first so the parser can confirm the recurring state's type before
        // applying the shared schedule fields.
        List recurringStateSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("NGPLeaderboard_RecurringState", CollectionsKt.listOf("NGPLeaderboard_RecurringState")).selections(ScheduleSelections.selections).build()});
        // This tree asks for totalPlayerEntries and recurringState in place of currentPlayerEntry.
        // Neither of them is wrapped in CompiledNotNullType.
        List leaderboardFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("name", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("totalPlayerEntries", IntType2.Companion.getType()).build(), new CompiledField.Builder("recurringState", AlertDataAdapter.Companion.getType()).selections(recurringStateSelections).build()});
        List leaderboardSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("NGPLeaderboard", CollectionsKt.listOf("NGPLeaderboard")).selections(leaderboardFields).build()});
        // This is the same server field as in PreviousLeaderboardOccurrenceSelections. The two
        // differ only in their sub-selections, so the same call yields differently shaped results
        // depending on which tree is used.
        CompiledField.Builder builder = new CompiledField.Builder("ngpLeaderboard_previousOccurrence", LeaderboardObjectType.Companion.getType());
        // The argument and the variable share the name leaderboardName, so the operation must
        // declare a variable with exactly that name.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("leaderboardName", new CompiledVariable("leaderboardName"), false), builder, leaderboardSelections);
    }
}
