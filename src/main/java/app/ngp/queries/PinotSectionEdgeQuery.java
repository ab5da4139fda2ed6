/*
 * Compiles the selection for pinotSectionEdgeById, which takes a sectionEdgeId argument from the
 * variable of the same name and may return null. __typename is always selected. The shared
 * EdgeSelections fields sit under a PinotSectionEdge type condition, so they are read only when
 * the returned edge has that type.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.EdgeSelections;
import app.graphql.types.EdgeType;
import app.graphql.types.StringAdapter;

public abstract class PinotSectionEdgeQuery {
    public static final List selections;

    static {
        List sectionEdgeSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("PinotSectionEdge", CollectionsKt.listOf("PinotSectionEdge")).selections(EdgeSelections.selections).build()});
        CompiledField.Builder builder = new CompiledField.Builder("pinotSectionEdgeById", EdgeType.Companion.getType());
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("sectionEdgeId", new CompiledVariable("sectionEdgeId"), false), builder, sectionEdgeSelections);
    }
}
