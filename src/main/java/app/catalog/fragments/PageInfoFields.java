/*
 * Provides the compiled selection for pagination info: two required booleans for whether pages
 * exist after and before the current one, and two nullable cursors marking its start and end.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.BooleanType2;
import app.graphql.types.StringAdapter;

public abstract class PageInfoFields {
  public static final List<CompiledSelection> pageInfoFields;

  static {
    // Only the cursors lack CompiledNotNullType, so a response may omit them while both booleans
    // must be present.
    List fields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("hasNextPage", new CompiledNotNullType(BooleanType2.Companion.getType()))).build(), (new CompiledField.Builder("hasPreviousPage", new CompiledNotNullType(BooleanType2.Companion.getType()))).build(), (new CompiledField.Builder("startCursor", StringAdapter.Companion.getType())).build(), (new CompiledField.Builder("endCursor", StringAdapter.Companion.getType())).build()});
    pageInfoFields = fields;
  }
}
