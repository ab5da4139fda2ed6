/*
 * Builds the selection tree for reading a named leaderboard through ngpLeaderboard, together with
 * one page of its entries through moreEntries. The page fields reuse
 * LeaderboardPage.leaderboardPageSelections inside an NGPLeaderboard_EntriesConnection fragment.
 * That fragment sits inside the NGPLeaderboard fragment, which sits under the root field bound to
 * leaderboardName. Each outer list needs the inner one, so the static block builds the innermost
 * list first.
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

public abstract class LeaderboardQuery2 {
    public static final List<CompiledSelection> selections;

    // Selection set of ngpLeaderboard, paging through moreEntries.
    static {
        // The entries object is read only when its __typename is NGPLeaderboard_EntriesConnection;
        // its fields are the shared page selections.
        List entriesSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", CollectionsKt.listOf("NGPLeaderboard_EntriesConnection")).selections(LeaderboardPage.leaderboardPageSelections).build()});
        // moreEntries takes after and first from variables of the same names; it is not wrapped in
        // CompiledNotNullType, so a leaderboard may come back without entries.
        List leaderboardFields = CollectionsKt.listOf(new CompiledField[] {new CompiledField.Builder("name", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("moreEntries", EntriesConnectionType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[] {new CompiledArgument("after", new CompiledVariable("after"), false), new CompiledArgument("first", new CompiledVariable("first"), false)})).selections(entriesSelections).build()});
        // The root value is read through the NGPLeaderboard fragment; for any other __typename
        // only __typename itself is selected.
        List leaderboardSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("NGPLeaderboard", CollectionsKt.listOf("NGPLeaderboard")).selections(leaderboardFields).build()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpLeaderboard", LeaderboardObjectType.Companion.getType());
        // The root field is nullable, and its one argument leaderboardName is bound to the
        // variable of the same name.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("leaderboardName", new CompiledVariable("leaderboardName"), false), builder, leaderboardSelections);
    }
}
