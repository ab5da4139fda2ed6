/*
 * Builds the compiled selection for the ngpLeaderboard field, looked up through a leaderboardName
 * variable. The tree is nested three deep. The NGPLeaderboard fragment selects a non-null name and
 * a currentPlayerEntry. That entry is in turn an NGPLeaderboard_Entry fragment that reuses
 * LeaderboardEntry.leaderboardEntrySelections.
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
import app.catalog.fragments.LeaderboardEntry;
import app.graphql.types.AchievementUnlockSuccessAdapter;
import app.graphql.types.IdType;
import app.graphql.types.LeaderboardObjectType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

public abstract class LeaderboardSelections {
    public static final List<CompiledSelection> selections;

    static {
        // A single StringAdapter.Companion reference supplies the type for every __typename field
        // below.
        StringType stringType = StringAdapter.Companion;
        // Built first because currentPlayerEntry on the next line embeds it as its sub-selection.
        List entrySelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("NGPLeaderboard_Entry", CollectionsKt.listOf("NGPLeaderboard_Entry")).selections(LeaderboardEntry.leaderboardEntrySelections).build()});
        // currentPlayerEntry is not wrapped in CompiledNotNullType, so a leaderboard with no entry
        // for the current player can still carry its name.
        List leaderboardFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("name", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("currentPlayerEntry", AchievementUnlockSuccessAdapter.Companion.getType()).selections(entrySelections).build()});
        List leaderboardSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("NGPLeaderboard", CollectionsKt.listOf("NGPLeaderboard")).selections(leaderboardFields).build()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpLeaderboard", LeaderboardObjectType.Companion.getType());
        // The argument and the variable share the name leaderboardName, so the operation must
        // declare a variable with exactly that name.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("leaderboardName", new CompiledVariable("leaderboardName"), false), builder, leaderboardSelections);
    }
}
