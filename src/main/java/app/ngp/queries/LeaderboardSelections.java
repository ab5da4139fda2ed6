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
import app.catalog.fragments.LeaderboardEntry;
import app.graphql.types.AchievementUnlockSuccessAdapter;
import app.graphql.types.IdType;
import app.graphql.types.LeaderboardObjectType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

/**
 * Selection tree for ngpLeaderboard, looked up through the leaderboardName variable.
 * PreviousLeaderboardOccurrenceSelections builds the same tree under
 * ngpLeaderboard_previousOccurrence.
 */
public abstract class LeaderboardSelections {
    public static final List selections;

    static {
        StringType stringType = StringAdapter.INSTANCE;
        List entrySelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledFragment.Builder("NGPLeaderboard_Entry", CollectionsKt.listOf("NGPLeaderboard_Entry")).g(LeaderboardEntry.leaderboardEntrySelections).a()});
        // currentPlayerEntry has its own __typename, so the shared LeaderboardEntry fields apply
        // only when it resolves to NGPLeaderboard_Entry.
        List leaderboardFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("name", CompiledGraphQL.b(IdType.INSTANCE.a())).c(), new CompiledField.Builder("currentPlayerEntry", AchievementUnlockSuccessAdapter.INSTANCE.a()).k(entrySelections).c()});
        List leaderboardSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledFragment.Builder("NGPLeaderboard", CollectionsKt.listOf("NGPLeaderboard")).g(leaderboardFields).a()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpLeaderboard", LeaderboardObjectType.INSTANCE.a());
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("leaderboardName", new CompiledVariable("leaderboardName"), false, 4, null), builder, leaderboardSelections);
    }
}
