/*
 * Defines the compiled selection for a button object: __typename plus a PinotHawkinsButton
 * fragment whose body is ActionFields.actionFields. The action fields are read only when the
 * returned type matches that fragment's single possible type.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringAdapter;

public abstract class HawkinsButtonSelections {
  public static final List selections;

  static {
    selections =
        CollectionsKt.listOf(
            new CompiledSelection[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
              new CompiledFragment.Builder("PinotHawkinsButton", CollectionsKt.listOf("PinotHawkinsButton"))
                  .selections(ActionFields.actionFields)
                  .build()
            });
  }
}
