/*
 * Holds one compiled selection list, built inline when the class loads: a required __typename and
 * a string "value".
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringAdapter;

/**
 * Compiled selections of a typed string "value".
 */
public abstract class ValueSelection {
  /**
   * The typename is non-null but value is nullable, so readers must handle an absent string.
   */
  public static final List<CompiledSelection> valueSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename",
      new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
      new CompiledField.Builder("value", StringAdapter.Companion.getType()).build());
}
