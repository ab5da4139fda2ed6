package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Helper that gives a field its sub-selection.
 */
public abstract class SingleFieldFactory {
   // Builds the field with the given sub-selections, wrapped in a one-element list.
   public static List withSelections(CompiledField.Builder builder, List selections) {
      // The builder is consumed by build. The list form drops straight into a parent's selections.
      return CollectionsKt.listOf(builder.selections(selections).build());
   }
}
