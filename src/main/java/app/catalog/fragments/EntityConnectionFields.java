/*
 * Defines the compiled selection for a paged entities field. Its arguments come from the operation
 * variables entityCursor (sent as after), cols (sent as first) and sectionVersion. Its
 * subselection is the type name plus a fragment that applies the shared EntityConnection
 * selections when the runtime type matches the fragment's single possible type.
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

public abstract class EntityConnectionFields {
  public static final List<CompiledSelection> entityConnectionFields;

  static {
    List selections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType()))).build(), (new CompiledFragment.Builder("PinotEntityConnection", CollectionsKt.listOf("PinotEntityConnection"))).selections(EntityConnection.entityConnectionSelections).build()});
    // The inner list built above is wrapped here, then the local is replaced by a one-element list
    // holding only the entities field. All three arguments pass false, so none of them is a cache
    // key.
    selections = CollectionsKt.listOf((new CompiledField.Builder("entities", EntityConnectionType.Companion.getType()))
            .arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("after", new CompiledVariable("entityCursor"), false), new CompiledArgument("first", new CompiledVariable("cols"), false), new CompiledArgument("sectionVersion", new CompiledVariable("sectionVersion"), false)}))
            .selections(selections).build());
    entityConnectionFields = selections;
  }
}
