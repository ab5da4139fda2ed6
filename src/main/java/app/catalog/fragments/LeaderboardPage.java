/*
 * Describes one page of leaderboard entries: page info read through a PageInfo fragment and a
 * required list of edges whose nodes are entries. Its three lists are built innermost first, and
 * each fragment reuses a list owned by another class.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringAdapter;
import app.graphql.types.EntryType;
import app.graphql.types.LeaderboardEdgeType;
import app.graphql.types.PageInfoType;

/**
 * Compiled selections of one page of leaderboard entries.
 */
public abstract class LeaderboardPage {
  public static final List<CompiledSelection> leaderboardPageSelections;

  static {
    List<CompiledSelection> pageInfoSelections;

    List<CompiledSelection> entrySelections;

    List<CompiledSelection> nodeSelections;

    // Page info fields come from PageInfoFields only when the object's type is PageInfo;
    // __typename is selected to make that check.
    pageInfoSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename",
        new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
        new CompiledFragment.Builder("PageInfo", CollectionsKt.listOf("PageInfo")).selections(PageInfoFields.pageInfoFields).build());
    // Entry fields are delegated to LeaderboardEntry through a fragment on NGPLeaderboard_Entry.
    entrySelections = CollectionsKt.listOf(new CompiledField.Builder("__typename",
        new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
        new CompiledFragment.Builder("NGPLeaderboard_Entry", CollectionsKt.listOf("NGPLeaderboard_Entry")).selections(LeaderboardEntry.leaderboardEntrySelections).build());
    // The node field is declared non-null and is passed with the entry selections to
    // SingleFieldFactory.withSelections.
    nodeSelections = SingleFieldFactory.withSelections(new CompiledField.Builder("node", new CompiledNotNullType(EntryType.Companion.getType())), entrySelections);
    // Unlike the other connections here, edges is non-null at both levels: both the list and each
    // edge must be present.
    leaderboardPageSelections = CollectionsKt.listOf(new CompiledField.Builder("pageInfo", new CompiledNotNullType(PageInfoType.Companion.getType())).selections(pageInfoSelections).build(),
        new CompiledField.Builder("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(LeaderboardEdgeType.Companion.getType())))).selections(nodeSelections).build());
  }
}
