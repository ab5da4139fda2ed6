/*
 * Produces, when the class loads, an "entities" selection with cursor, size and version arguments,
 * whose result is read through EntityConnection's fields when it is a PinotEntityConnection.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.EntityConnectionType;
import app.graphql.types.StringAdapter;

/**
 * Compiled selections of a paged "entities" field.
 */
public abstract class EntityConnectionQuery {
  /**
   * Holds a single top-level field, entities, so it fits under any parent type that exposes that
   * field.
   */
  public static final List<CompiledSelection> entityQuerySelections;

  static {
    List<CompiledSelection> __entitySelections;

    List<CompiledSelection> __selections;

    // Pairs the typename with a fragment on PinotEntityConnection; a response of another type
    // returns only the typename.
    __entitySelections = CollectionsKt.listOf(new CompiledField.Builder("__typename",
        new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
        new CompiledFragment.Builder("PinotEntityConnection", CollectionsKt.listOf("PinotEntityConnection")).selections(EntityConnection.entityConnectionSelections).build());
    // "first" is bound to the variable cols rather than a fixed count, so each request chooses the
    // page size along with the cursor and section version.
    __selections = CollectionsKt.listOf(new CompiledField.Builder("entities", EntityConnectionType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument("after",
        new CompiledVariable("entityCursor"), false), new CompiledArgument("first",
        new CompiledVariable("cols"), false), new CompiledArgument("sectionVersion",
        new CompiledVariable("sectionVersion"), false))).selections(__entitySelections).build());
    entityQuerySelections = __selections;
  }
}
