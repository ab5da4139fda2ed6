/*
 * Lays out the compiled selections for a game entity: __typename, four direct fields, then two
 * Game fragments drawing on GameFragmentSelections and SubGameSelections. Fields are prebuilt as
 * locals and combined in one list, and their order there is the order of the selection set.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IdType;
import app.graphql.types.IntType;
import app.graphql.types.IntType2;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;
import app.graphql.types.TagType;

public abstract class GameSelections {
  public static final List selections;

  static {
    StringType stringType = StringAdapter.Companion;
    // tags asks only for displayName, unlike the entity tile version, which also reads id and
    // isDisplayable.
    List tagSelections = CollectionsKt.listOf(new CompiledField.Builder("displayName", stringType.getType()).build());
    IntType intType = IntType2.Companion;
    CompiledField gameIdField = new CompiledField.Builder("gameId", new CompiledNotNullType(intType.getType())).build();
    CompiledField unifiedEntityIdField =
        new CompiledField.Builder("unifiedEntityId", new CompiledNotNullType(IdType.Companion.getType())).build();
    CompiledField titleField = new CompiledField.Builder("title", stringType.getType()).build();
    CompiledField tagsField =
        new CompiledField.Builder("tags", new CompiledListType(TagType.Companion.getType()))
            .selections(tagSelections)
            .build();
    // Both fragments target Game, so for a game response their fields are merged with the direct
    // fields listed before them. For other types only __typename comes back.
    CompiledFragment.Builder gameFragmentBuilder = new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game"));
    CompiledFragment gameFragment = gameFragmentBuilder.selections(GameFragmentSelections.selections).build();
    CompiledFragment.Builder subGameFragmentBuilder = new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game"));
    selections =
        CollectionsKt.listOf(
            new CompiledSelection[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              gameIdField, unifiedEntityIdField, titleField, tagsField, gameFragment,
              subGameFragmentBuilder.selections(SubGameSelections.selections).build()
            });
  }
}
