/*
 * Builds the compiled selections for a non-null "block" field once, when the class loads, by
 * handing the field's builder and a status/createdAt list to SingleFieldFactory.withSelections.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.BlockType;
import app.graphql.types.DateTimeType;
import app.graphql.types.PostStatus;

/**
 * Compiled selections of a "block" field.
 */
public abstract class BlockSelections {
  public static final List<CompiledSelection> blockSelections;

  static {
    List<CompiledField> statusSelections;

    // Status is declared non-null but createdAt is nullable, so a block can arrive with no
    // creation time; this list must exist before it is handed over on the next line.
    statusSelections = CollectionsKt.listOf(new CompiledField.Builder("status",
        new CompiledNotNullType(PostStatus.Companion.getType())).build(),
        new CompiledField.Builder("createdAt", DateTimeType.Companion.getType()).build());
    blockSelections = SingleFieldFactory.withSelections(new CompiledField.Builder("block", new CompiledNotNullType(BlockType.Companion.getType())), statusSelections);
  }
}
