/*
 * Holds a one-entry compiled selection list that asks for the non-null id field. It is built once
 * in the static initializer and shared through selections.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IdType;

public abstract class IdOnlySelections {
  public static final List selections;

  static {
    selections =
        CollectionsKt.listOf(
            new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build());
  }
}
