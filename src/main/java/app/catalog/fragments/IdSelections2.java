/*
 * Provides a single-field compiled selection list for the required id, created at class load and
 * exposed as the static selections list.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IdType;

public abstract class IdSelections2 {
  public static final List selections;

  static {
    selections =
        CollectionsKt.listOf(
            new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build());
  }
}
