/*
 * Holds one compiled selection for a required requestId, which SectionsPage uses inside its
 * tracking info fragment.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IdType;

/**
 * Compiled selection of a non-null "requestId".
 */
public abstract class RequestIdSelection {
  /**
   * Initialized inline, since there are no nested lists to build first.
   */
  public static final List<CompiledSelection> requestIdSelections = CollectionsKt.listOf(new CompiledField.Builder("requestId",
      new CompiledNotNullType(IdType.Companion.getType())).build());
}
