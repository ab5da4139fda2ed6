/*
 * Builds the compiled selections for a non-null "friendship" field once, when the class loads, by
 * passing its builder and a status selection to SingleFieldFactory.withSelections.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.FriendshipStatus;
import app.graphql.types.FriendshipTypes;

/**
 * Compiled selections of a "friendship" field.
 */
public abstract class FriendshipSelections {
  public static final List<CompiledSelection> friendshipSelections;

  static {
    List<CompiledField> statusSelections;

    // Status is the only sub-field and is declared non-null.
    statusSelections = CollectionsKt.listOf(new CompiledField.Builder("status",
        new CompiledNotNullType(FriendshipStatus.Companion.getType())).build());
    friendshipSelections = SingleFieldFactory.withSelections(new CompiledField.Builder("friendship", new CompiledNotNullType(FriendshipTypes.companion.getType())), statusSelections);
  }
}
