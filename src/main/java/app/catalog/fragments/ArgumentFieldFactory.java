package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Helper that attaches one argument and a sub-selection to a field.
 */
public abstract class ArgumentFieldFactory {
   // Builds the field with the single argument and sub-selections, wrapped in a one-element list.
   public static List withArgument(CompiledArgument argument,
      CompiledField.Builder builder,
      List selection) {
      // The builder is built here, so callers pass it unbuilt. The list wrapper lets the result
      // serve directly as a parent's selections.
      return CollectionsKt.listOf(builder.arguments(CollectionsKt.listOf(argument)).selections(selection).build());
   }
}
