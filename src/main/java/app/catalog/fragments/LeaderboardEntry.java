/*
 * Describes one leaderboard entry as compiled selections: a required position, rank and stat
 * value, plus a player whose identity fields are read through a fragment on NGPPlayer.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IntType2;
import app.graphql.types.StringAdapter;
import app.graphql.types.StatValueType;
import app.graphql.types.NgpPlayerType;

/**
 * Compiled selections of a single leaderboard entry.
 */
public abstract class LeaderboardEntry {
  /**
   * LeaderboardPage nests this list under its NGPLeaderboard_Entry fragment, so it is built before
   * that page's selections.
   */
  public static final List<CompiledSelection> leaderboardEntrySelections;

  static {
    List<CompiledSelection> playerSelections;

    // The PublicIdentitySelections fields apply only when the player's type is NGPPlayer, and
    // __typename is selected so that type can be checked.
    playerSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename",
        new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
        new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(PublicIdentitySelections.selections).build());
    // All four fields, player included, are declared non-null.
    leaderboardEntrySelections = CollectionsKt.listOf(new CompiledField.Builder("position",
        new CompiledNotNullType(IntType2.Companion.getType())).build(),
        new CompiledField.Builder("rank", new CompiledNotNullType(IntType2.Companion.getType())).build(),
        new CompiledField.Builder("statValue", new CompiledNotNullType(StatValueType.Companion.getType())).build(),
        new CompiledField.Builder("player", new CompiledNotNullType(NgpPlayerType.Companion.getType())).selections(playerSelections).build());
  }
}
